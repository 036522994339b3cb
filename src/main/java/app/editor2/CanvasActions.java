package app.editor2;

import java.util.List;

import kotlin.collections.EmptyList;
import app.document.ItemIndex;
import app.document.StrokeRenderer;
import functions.Action;
import kotlin.Unit;
import app.notes.model.Color2;
import app.notes.model.PluginObject;
import app.plugin.NoteSnapshot;
import app.render3.InkRenderer;
import app.geometry.Rect2;
import tools.config.ShapeConfig;

/**
 * kind selects one toolbar or canvas action on a single CanvasController. Unknown kinds fall
 * through to share.
 */
public final class CanvasActions implements Action {

    public final int kind;
    public final CanvasController canvas;

    public CanvasActions(CanvasController canvasController, int i) {
        this.kind = i;
        this.canvas = canvasController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The new state is read again rather than reused from visible, so the view always
                // gets what the state now holds. Cases 0 and 17 are identical.
                CanvasController canvasController = this.canvas;
                androidx.compose.runtime.MutableState stateHolder = canvasController.minimapVisibleState;
                boolean visible = canvasController.isMinimapVisible();
                stateHolder.setValue(Boolean.valueOf(!visible));
                canvasController.canvasView.setMinimapVisible(canvasController.isMinimapVisible());
                return Unit.INSTANCE;
            case 1:
                return this.canvas.density;
            case 2:
                // After each gesture: the view is kept with the note and the zoom percent updated.
                this.canvas.updateViewport();
                return Unit.INSTANCE;
            case 3:
                this.canvas.initViewport();
                return Unit.INSTANCE;
            case 4:
                CanvasController canvasController3 = this.canvas;
                canvasController3.endUnbufferedStroke();
                canvasController3.commitPending();
                return Unit.INSTANCE;
            case 5:
                CanvasController canvasController4 = this.canvas;
                androidx.compose.runtime.MutableState stateHolder2 = canvasController4.snapEnabledState;
                // Flips shape recognition on hold; a null state value throws on unboxing. The redraw makes the
                // change visible.
                stateHolder2.setValue(Boolean.valueOf(true ^ ((Boolean) stateHolder2.getValue()).booleanValue()));
                canvasController4.canvasView.requestRedraw();
                return Unit.INSTANCE;
            case 6:
                this.canvas.canvasView.requestRedraw();
                return Unit.INSTANCE;
            case 7:
                CanvasController canvasController5 = this.canvas;
                return new ItemIndex(canvasController5.noteDocument);
            case 8:
                CanvasController canvasController6 = this.canvas;
                // Posted to the handler instead of run inline, so FrameCallback runs later on the
                // handler's thread.
                canvasController6.mainHandler.post(new FrameCallback(canvasController6, 1));
                return Unit.INSTANCE;
            case 9:
                return (Color2) this.canvas.colorState.getValue();
            case 10:
                CanvasController canvasController7 = this.canvas;
                NoteSnapshot noteSnapshot = canvasController7.toolController;
                // A live plugin object takes priority, and its strokes are drawn as the overlay; a
                // null render result becomes an empty list. Otherwise the overlay goes back to the
                // selection's. Both paths redraw.
                PluginObject pluginObject = noteSnapshot != null ? noteSnapshot.pluginObject : null;
                if (pluginObject != null) {
                    F2.Pair strokes = StrokeRenderer.renderItem(pluginObject);
                    InkRenderer inkRenderer = canvasController7.scene;
                    List list = strokes != null ? (List) strokes.first : null;
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    inkRenderer.addBoundsCommand(list, strokes != null ? (Rect2) strokes.second : pluginObject.getBounds());
                } else {
                    canvasController7.updateScene();
                }
                canvasController7.canvasView.requestRedraw();
                return Unit.INSTANCE;
            case 11:
                return (ShapeConfig) this.canvas.penStyleState.getValue();
            case 12:
                return (Color2) this.canvas.colorState.getValue();
            case 13:
                Boolean bool = (Boolean) this.canvas.snapEnabledState.getValue();
                // Throws a NullPointerException if the snap state holds null, instead of returning
                // null.
                bool.getClass();
                return bool;
            case 14:
                return this.canvas.selection;
            case 15:
                this.canvas.updateScene();
                return Unit.INSTANCE;
            case 16:
                CanvasController canvasController8 = this.canvas;
                androidx.compose.runtime.MutableState stateHolder3 = canvasController8.pasteModeState;
                boolean drawMode = canvasController8.isPasteMode();
                stateHolder3.setValue(Boolean.valueOf(!drawMode));
                // The gesture controller is synced from the state after the flip. Shown-only ink still
                // pending is taken away only when the paste tool was just turned off.
                canvasController8.gestureController.penOnlyDraw = canvasController8.isPasteMode();
                if (!canvasController8.isPasteMode()) {
                    canvasController8.cancelPendingTasks();
                }
                return Unit.INSTANCE;
            case 17:
                CanvasController canvasController9 = this.canvas;
                androidx.compose.runtime.MutableState stateHolder4 = canvasController9.minimapVisibleState;
                boolean visible2 = canvasController9.isMinimapVisible();
                stateHolder4.setValue(Boolean.valueOf(!visible2));
                canvasController9.canvasView.setMinimapVisible(canvasController9.isMinimapVisible());
                return Unit.INSTANCE;
            case 18:
                // Zoom in by one step.
                this.canvas.zoomBy(1.25d);
                return Unit.INSTANCE;
            case 19:
                // Back to scale 1 about the view center.
                this.canvas.zoomBy(1.0d / this.canvas.canvasView.getViewport().scale);
                return Unit.INSTANCE;
            case 20:
                this.canvas.fitToContent();
                return Unit.INSTANCE;
            case 21:
                CanvasController canvasController10 = this.canvas;
                androidx.compose.runtime.MutableState stateHolder5 = canvasController10.busyState;
                boolean snap = canvasController10.isBusy();
                stateHolder5.setValue(Boolean.valueOf(!snap));
                // Uses the same re-read pattern as the minimap toggle, keeping
                // the gesture controller's pinch lock equal to the state (the zoom lock).
                canvasController10.gestureController.pinchLocked = canvasController10.isBusy();
                return Unit.INSTANCE;
            case 22:
                this.canvas.undo();
                return Unit.INSTANCE;
            default:
                this.canvas.redo();
                return Unit.INSTANCE;
        }
    }
}
