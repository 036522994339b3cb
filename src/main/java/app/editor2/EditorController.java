package app.editor2;

/**
 * The controller that EditorComponents holds. No caller reads a member of it, so it has none.
 */
public final class EditorController {
}
