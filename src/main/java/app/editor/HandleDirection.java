package app.editor;

/**
 * The eight resize handles of a selection box, clockwise from the top-left corner.
 */
public enum HandleDirection {
    TL, T, TR, R, BR, B, BL, L
}
