package app.lesson;

/**
 * The lesson form that ListSectionLambda kind 1 hands to its submit button with the form's fields and their states.
 * No file builds that kind and the form's body is not in the first commit, so it holds nothing.
 */
public final class LessonForm {
}
