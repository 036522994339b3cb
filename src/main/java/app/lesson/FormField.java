package app.lesson;

/**
 * A field of the lesson form (ListSectionLambda kind 1, which no file builds); the code reads nothing of it.
 */
public final class FormField {
}
