package app.lesson;

/** The lesson assistant's shared functions under the name the plugin parser gives them; AiReplyParserKt holds them. */
public abstract class AiReplyParser extends AiReplyParserKt {
}
