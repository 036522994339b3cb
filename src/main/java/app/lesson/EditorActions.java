package app.lesson;

/** The assistant's shared functions (AiReplyParserKt) under the name the lesson-item lambdas give them (NoteActionLambda). */
public abstract class EditorActions extends AiReplyParserKt {
}
