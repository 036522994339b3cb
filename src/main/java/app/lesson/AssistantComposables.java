package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class AssistantComposables extends AiReplyParserKt {
    /** The label of the assistant's question field (the code holds no text for it). */
    public static final g0.e_2 inputLabel = app.editor2.StreamReader.noText(-1117249603);
}
