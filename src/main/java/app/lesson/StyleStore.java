package app.lesson;

/**
 * The style store that the lesson screen (LessonScreen, which no file builds) hands to its dialog; the code reads
 * nothing of it.
 */
public final class StyleStore {
}
