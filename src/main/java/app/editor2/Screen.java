package app.editor2;

/**
 * The screens of the library's drawer.
 */
public enum Screen {
    HOME,
    TRASH,
    PREFERENCES,
    ABOUT
}
