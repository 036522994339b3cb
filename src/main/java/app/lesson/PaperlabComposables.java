package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class PaperlabComposables extends AiReplyParserKt {
    /**
     * The assistant panel's header menu (DropdownMenuContent): 新对话 and 历史对话 (the first commit's labels of the
     * panel, HintSlot 20 and 21) with their leading icons (B3, D).
     */
    public static final g0.e_2 lambdaA = new g0.e_2(-1581416644, new app.editor2.HintSlot(20), false);
    public static final g0.e_2 lambdaB3 = app.editor2.StreamReader.iconSlot(-1581416645, "lambdaB3");
    public static final g0.e_2 lambdaC = new g0.e_2(-1581416646, new app.editor2.HintSlot(21), false);
    public static final g0.e_2 lambdaD = app.editor2.StreamReader.iconSlot(-1581416647, "lambdaD");
    /** The document item (DocumentMenuAction, enabled with the panel's artifact action): the paste dialog's 粘贴 AI 返回内容. */
    public static final g0.e_2 lambdaE = new g0.e_2(-1581416648, new ToolMenuLambda(1), false);
    /**
     * The item enabled with a circled selection (ToolMenuLambda 2: its ChatGPT question), the one enabled with the
     * conversation's works (ToolMenuLambda 4: their list), the lasso question (as the toolbar's 圈选提问, with icon I) and
     * the assistant's reset (ResetAssistantAction).
     */
    public static final g0.e_2 lambdaF = new g0.e_2(-1581416649, new ToolMenuLambda(2), false);
    public static final g0.e_2 lambdaG = new g0.e_2(-1581416650, new ToolMenuLambda(4), false);
    public static final g0.e_2 lambdaH = LessonComposables.label(-1581416651, "圈选提问");
    public static final g0.e_2 lambdaI = app.editor2.StreamReader.iconSlot(-1581416652, "lambdaI");
    public static final g0.e_2 lambdaJ = LessonComposables.label(-1581416653, "重置助手");

    /** The aid library row menu's first and last items (StudioDropdownContent): 重命名 and 导出 PPT (HelpDialogLambda 27, 28). */
    public static final g0.e_2 selectItemLabel = new g0.e_2(-1581416614, new HelpDialogLambda(27), false);
    public static final g0.e_2 deleteItemLabel = new g0.e_2(-1581416615, new HelpDialogLambda(28), false);

    /** The assistant panel's offset, packed as two floats (x high, y low). */
    public static long getPanelOffset(ConversationStore store) {
        return ((s0.a_2) store.panelOffset.getValue()).a;
    }

    public static void setPanelOffset(long offset, ConversationStore store) {
        store.panelOffset.setValue(new app.position.PackedOffset(offset));
    }

    /** The clipboard section, whose body the code does not hold: an empty box in the modifier it is handed. */
    public static void ClipboardSection(m0.q_2 modifier, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, modifier, new M0.Policy(M0.Policy.BOX, null), null);
    }
}
