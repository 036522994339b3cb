/*
 * Handles pointer events, drag start and checks, and lock state per pointer id, plus cancel.
 */
package app.render;

public interface PointerInputHandler {
    boolean onPointerEvent(long pointerId, LayoutResult result, int event);

    boolean startDrag(long pointerId, LayoutResult result);

    boolean canDrag(long pointerId);

    boolean isLocked(long pointerId);

    void cancel();
}
