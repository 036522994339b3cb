package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class EditorComposables extends AiReplyParserKt {
}
