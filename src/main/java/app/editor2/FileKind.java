package app.editor2;

/**
 * The kind of note that the library's new-note menu is making; NONE while the menu is closed.
 */
public enum FileKind {
    NONE,
    CANVAS,
    FILE,
    FOLDER
}
