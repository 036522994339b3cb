package app.editor;

/**
 * What the current touch gesture on the note canvas is doing. IDLE until a gesture starts.
 */
public enum GestureState {
    IDLE,
    DRAW,
    ERASE,
    PAN,
    PINCH,
    BAND,
    LASSO_DRAW,
    MOVE,
    RESIZE,
    ROTATE,
    ENDPOINT_DRAG,
    TEXT_DRAG,
    TEXT_SELECT,
    RULER,
    FLING,
    HOVER,
    STYLUS_BUTTON
}
