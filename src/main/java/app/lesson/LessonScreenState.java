package app.lesson;

/**
 * The lesson screen's state, as LessonScreenComposable hands it to AiReplyParserKt.lessonScreen; nothing in the code
 * reads a member of it, so it holds none.
 */
public final class LessonScreenState {
}
