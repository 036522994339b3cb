package app.style;

/**
 * The shape style that the lesson screen (LessonScreen, which no file builds) hands to its dialog; the code reads
 * nothing of it.
 */
public final class ShapeStyle {
}
