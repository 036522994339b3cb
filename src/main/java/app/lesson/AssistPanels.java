package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class AssistPanels extends AiReplyParserKt {
    /** The labels of the selection overlay's buttons (the code holds no text for them). */
    public static final g0.e_2 outlinedLabel = app.editor2.StreamReader.noText(-1581416664);
    public static final g0.e_2 primaryLabel = app.editor2.StreamReader.noText(-1581416665);
    public static final g0.e_2 secondaryLabel = app.editor2.StreamReader.noText(-1581416666);

}
