package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class AiRouteComposables extends AiReplyParserKt {
    /** The AI route settings' field labels, placeholder and hints (HintSlot kinds 8 to 15). */
    public static final g0.e_2 baseUrlLabel = new g0.e_2(-1581416700, new app.editor2.HintSlot(8), false);
    public static final g0.e_2 baseUrlPlaceholder = new g0.e_2(-1581416701, new app.editor2.HintSlot(9), false);
    public static final g0.e_2 modelLabel = new g0.e_2(-1581416702, new app.editor2.HintSlot(10), false);
    public static final g0.e_2 apiKeyLabel = new g0.e_2(-1581416703, new app.editor2.HintSlot(11), false);
    public static final g0.e_2 apiKeyTrailingIcon = new g0.e_2(-1581416704, new app.editor2.HintSlot(12), false);
    public static final g0.e_2 alternateUrlLabel = new g0.e_2(-1581416705, new app.editor2.HintSlot(13), false);
    public static final g0.e_2 alternateKeyLabel = new g0.e_2(-1581416706, new app.editor2.HintSlot(14), false);
    public static final g0.e_2 alternateKeyTrailingIcon = new g0.e_2(-1581416707, new app.editor2.HintSlot(15), false);
    /** Its buttons' labels: refresh, save and clear (TextButtonLabel kinds 14 to 16). */
    public static final g0.e_2 refreshButtonContent = new g0.e_2(-1581416708, new app.editor2.TextButtonLabel(14), false);
    public static final g0.e_2 saveButtonContent = new g0.e_2(-1581416709, new app.editor2.TextButtonLabel(15), false);
    public static final g0.e_2 clearButtonContent = new g0.e_2(-1581416710, new app.editor2.TextButtonLabel(16), false);
}
