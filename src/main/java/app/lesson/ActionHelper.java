package app.lesson;

/** The lesson assistant's shared functions under the name SkillCatalog gives them; AiReplyParserKt holds them. */
public abstract class ActionHelper extends AiReplyParserKt {
}
