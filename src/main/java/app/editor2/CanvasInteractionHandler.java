/*
 * Handles canvas callbacks for one CanvasController. The kind fixed at construction decides what e
 * does with its two arguments. Kinds 0 and 1 pass a W.G_2 to ActionDispatch.dispatch, kind 2
 * queues ink items on the host's scene, kind 3 handles minimap taps, kind 4 switches the view's
 * render mode, kind 5 sets page size and zoom, and any other kind adds a plugin item through the
 * undo stack. Each argument is cast to the type its kind expects, so a mismatched call throws
 * ClassCastException. Only kind 3 returns a Boolean; the others return kotlin.Unit.INSTANCE.
 */
package app.editor2;

import app.document.ItemAction;
import app.document.LiftTransform;
import app.notes.model.PluginObject;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.render3.CanvasView;
import app.render3.LessonHandle;
import app.render3.InkRenderer;
import java.util.ArrayList;
import java.util.List;

public final class CanvasInteractionHandler implements T2.e_2 {
    public final int kind;
    public final CanvasController host;

    public CanvasInteractionHandler(int i, int kind, CanvasController x) {
        this.kind = kind;
        this.host = x;
    }

    public CanvasInteractionHandler(CanvasController x, int kind) {
        this.kind = kind;
        this.host = x;
    }

    @Override
    public final Object e(Object target, Object at) {
        switch (this.kind) {
            case 0:
                W.G_2 g = (W.G_2) target;
                int i = W.p_2.L(1);
                ActionDispatch.dispatch(host, g, i);
                return kotlin.Unit.INSTANCE;
            case 1:
                W.G_2 t = (W.G_2) target;
                int n = W.p_2.L(1);
                ActionDispatch.dispatch(host, t, n);
                return kotlin.Unit.INSTANCE;
            case 2:
                List items = (List) target;
                LiftTransform at2 = (LiftTransform) at;
                U2.j_2.f("items", items);
                U2.j_2.f("at", at2);
                InkRenderer renderer = host.scene;
                // getClass() throws NullPointerException when the host has no scene, so nothing is
                // queued in that case.
                renderer.getClass();
                // The items are copied into a new ArrayList, so later changes to the caller's list
                // do not alter the queued LessonHandle.
                renderer.commands.add(new LessonHandle(new ArrayList(items), at2));
                return kotlin.Unit.INSTANCE;
            case 3:
                double a = ((Double) target).doubleValue();
                double curIndexY = ((Double) at).doubleValue();
                CanvasController x = this.host;
                CanvasView f = x.canvasView;
                boolean result = false;
                // This returns true only when the minimap is shown and the tap lands inside the
                // overlay. Otherwise the event is not consumed.
                if (x.isMinimapVisible()) {
                    // 168x120 overlay in the bottom-right corner; a tap inside it moves the viewport there.
                    Rect2 paint = new Rect2(f.getViewport().width - 168.0 - 14.0, f.getViewport().height - 120.0 - 14.0, 168.0, 120.0);
                    if (paint.contains(new Point2(a, curIndexY))) {
                        // The area the overlay maps is the union of the document bounds and the
                        // viewport bounds, not the document alone.
                        Rect2 pathHandle = app.util.MathUtils.union(x.noteDocument.getBounds(), f.getViewport().getBounds());
                        Point2 points;
                        // One scale for both axes, the smaller ratio, keeps the aspect ratio. For
                        // a 2000x1000 union, 168/2000 = 0.084 is smaller than 120/1000 = 0.12, so
                        // d = 0.084.
                        double d = Math.min(paint.width / pathHandle.width, paint.height / pathHandle.height);
                        // A non-positive scale is never divided by; the target falls back to the
                        // union's top-left corner.
                        if (d <= 0.0) {
                            points = new Point2(pathHandle.getLeft(), pathHandle.getTop());
                        } else {
                            double g2 = pathHandle.getLeft();
                            // The tap offset inside the overlay is divided by the scale and
                            // shifted by the union origin. With d = 0.084, a tap 42 px right of
                            // the overlay's left edge maps to 500 units right of the union's left.
                            double cx = (a - paint.getLeft()) / d + g2;
                            double g3 = pathHandle.getTop();
                            double cy = (curIndexY - paint.getTop()) / d + g3;
                            points = new Point2(cx, cy);
                        }
                        // The viewport is moved first, and then updateViewport and the redraw run
                        // in that order.
                        f.getViewport().moveTo(points.x, points.y);
                        x.updateViewport();
                        f.requestRedraw();
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            case 4:
                boolean draftSlideX = ((Boolean) target).booleanValue();
                boolean curIndexX = ((Boolean) at).booleanValue();
                CanvasView f2 = host.canvasView;
                // Render continuously while active; otherwise stop now or after a 250 ms delay.
                f2.removeCallbacks(f2.refreshRunnable);
                if (draftSlideX) {
                    // The manualRender flag makes the switch to render mode 1 happen once per
                    // active period rather than on every event.
                    if (!f2.manualRender) {
                        f2.manualRender = true;
                        f2.setRenderMode(1);
                    }
                } else if (curIndexX) {
                    f2.postDelayed(f2.refreshRunnable, 250L);
                } else {
                    // Mode 0 and the extra requestRender are applied only if manual rendering was
                    // on, so repeated idle events do nothing.
                    if (f2.manualRender) {
                        f2.manualRender = false;
                        f2.setRenderMode(0);
                        f2.requestRender();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Point2 e1 = (Point2) target;
                double zoom = ((Double) at).doubleValue();
                CanvasView f3 = host.canvasView;
                // Both values are stored before a single redraw, so that frame uses the new page
                // size and zoom together.
                f3.pageSize = e1;
                f3.zoomLevel = zoom;
                f3.requestRedraw();
                return kotlin.Unit.INSTANCE;
            default:
                PluginObject item = (PluginObject) at;
                U2.j_2.f("target", target);
                U2.j_2.f("item", item);
                CanvasController x2 = this.host;
                // This is an identity comparison: the item is added only when the callback targets
                // the document this controller holds, and any other target returns with no effect.
                if (target == x2.noteDocument) {
                    ItemAction f1 = new ItemAction(2, x2, item);
                    // redo is called before the action is pushed onto the undo stack. After that,
                    // listeners, state and the canvas are refreshed in that order.
                    f1.redo();
                    x2.undoStack.push(f1);
                    x2.notifyChanged();
                    x2.refreshState();
                    x2.canvasView.requestRedraw();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
