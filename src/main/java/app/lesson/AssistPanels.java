package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class AssistPanels extends AiReplyParserKt {
    /** The selection overlay's buttons: 退出圈选, 带入对话 and 清除圈选 (ButtonContent 4 and 3). */
    public static final g0.e_2 outlinedLabel = LessonComposables.label(-1581416664, "退出圈选");
    public static final g0.e_2 primaryLabel = new g0.e_2(-1581416665, new ButtonContent(4), false);
    public static final g0.e_2 secondaryLabel = new g0.e_2(-1581416666, new ButtonContent(3), false);

}
