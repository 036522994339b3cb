package app.lesson;

/**
 * A job of the lesson panel as the canvas's lasso layer hands it on (PointerGestureHandler, PointerDragHandler): a
 * TemplateState, which shows the layer's notices.
 */
public interface GestureListener {
    void showMessage(String message);
}
