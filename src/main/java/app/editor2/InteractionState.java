package app.editor2;

/**
 * What the current touch gesture on the canvas is doing; IDLE until one starts.
 */
public enum InteractionState {
    IDLE,
    PAN,
    PINCH,
    DRAW,
    ERASE,
    SHAPE,
    MOVE,
    BAND,
    LASSO,
    RESIZE,
    ROTATE
}
