package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class ActionHelper3 extends AiReplyParserKt {
    /** The rectangle scaled by factor about its centre (a plugin's editor opens over 0.72 of the viewport). */
    public static app.geometry.Rect2 scaledRect(app.geometry.Rect2 rect, double factor) {
        double width = rect.width * factor;
        double height = rect.height * factor;
        return new app.geometry.Rect2(rect.x + (rect.width - width) / 2, rect.y + (rect.height - height) / 2, width, height);
    }

    /** Opens the assistant's editor over a region (SkillPluginHandler's name for applyState). */
    public static void openEditor(ConversationStore store, Object s1, Object s2, Object s3, Object s4, Object s5, Object s6,
            Object s7, Object s8, Object s9, Object s10, Object s11, Object s12, Object s13, Object s14, Object s15, Object s16,
            Object s17, Object s18, app.geometry.Rect2 region, Object extra, Object item, int defaults) {
        applyState(store, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, region, extra, item, defaults);
    }
}
