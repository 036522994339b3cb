package app.lesson;

/** The version of the built-in lesson builders (the spec renderers and templates under lesson/teaching-skills). */
public final class LessonBuilderConfig {
    public static final int version = 1;
}
