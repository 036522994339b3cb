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
import app.compose.StateHolder;
import app.ui.compose.NoteDocumentIo;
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
                StateHolder stateHolder = canvasController.minimapState;
                boolean visible = canvasController.isMinimapVisible();
                stateHolder.setValue(Boolean.valueOf(!visible));
                canvasController.canvasView.setMinimapVisible(canvasController.isMinimapVisible());
                return Unit.INSTANCE;
            case 1:
                return this.canvas.selection;
            case 2:
                this.canvas.undo();
                return Unit.INSTANCE;
            case 3:
                this.canvas.clearAll();
                return Unit.INSTANCE;
            case 4:
                CanvasController canvasController3 = this.canvas;
                canvasController3.commitSelection();
                canvasController3.updateToolbar();
                return Unit.INSTANCE;
            case 5:
                CanvasController canvasController4 = this.canvas;
                StateHolder stateHolder2 = canvasController4.gridState;
                // Flips the grid flag; a null state value throws on unboxing. The redraw makes the
                // change visible.
                stateHolder2.setValue(Boolean.valueOf(true ^ ((Boolean) stateHolder2.getValue()).booleanValue()));
                canvasController4.canvasView.redraw();
                return Unit.INSTANCE;
            case 6:
                this.canvas.canvasView.redraw();
                return Unit.INSTANCE;
            case 7:
                CanvasController canvasController5 = this.canvas;
                return new ItemIndex(canvasController5.items);
            case 8:
                CanvasController canvasController6 = this.canvas;
                // Posted to the handler instead of run inline, so FrameCallback runs later on the
                // handler's thread.
                canvasController6.handler.post(new FrameCallback(canvasController6, 1));
                return Unit.INSTANCE;
            case 9:
                return (Color2) this.canvas.colorState.getValue();
            case 10:
                CanvasController canvasController7 = this.canvas;
                NoteSnapshot noteSnapshot = canvasController7.snapshot;
                // A plugin object takes priority, and its strokes are rendered; a null render
                // result becomes an empty list. Otherwise the snapshot's page is shown, or null
                // when there is no snapshot. Both paths redraw.
                PluginObject pluginObject = noteSnapshot != null ? noteSnapshot.pluginObject : null;
                if (pluginObject != null) {
                    NoteDocumentIo strokes = StrokeRenderer.render(pluginObject);
                    InkRenderer inkRenderer = canvasController7.inkRenderer;
                    List list = strokes != null ? (List) strokes.items : null;
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    inkRenderer.setStrokes(list, pluginObject.id);
                } else {
                    canvasController7.showPage(noteSnapshot != null ? noteSnapshot.page : null);
                }
                canvasController7.canvasView.redraw();
                return Unit.INSTANCE;
            case 11:
                return (ShapeConfig) this.canvas.shapeState.getValue();
            case 12:
                return (Color2) this.canvas.colorState.getValue();
            case 13:
                Boolean bool = (Boolean) this.canvas.lockState.getValue();
                // Throws a NullPointerException if the lock state holds null, instead of returning
                // null.
                bool.getClass();
                return bool;
            case 14:
                return this.canvas.gestureHandler;
            case 15:
                this.canvas.redo();
                return Unit.INSTANCE;
            case 16:
                CanvasController canvasController8 = this.canvas;
                StateHolder stateHolder3 = canvasController8.drawModeState;
                boolean drawMode = canvasController8.isDrawMode();
                stateHolder3.setValue(Boolean.valueOf(!drawMode));
                // The input handler is synced from the state after the flip. endDrawMode runs only
                // when draw mode was just turned off.
                canvasController8.inputHandler.drawMode = canvasController8.isDrawMode();
                if (!canvasController8.isDrawMode()) {
                    canvasController8.endDrawMode();
                }
                return Unit.INSTANCE;
            case 17:
                CanvasController canvasController9 = this.canvas;
                StateHolder stateHolder4 = canvasController9.minimapState;
                boolean visible2 = canvasController9.isMinimapVisible();
                stateHolder4.setValue(Boolean.valueOf(!visible2));
                canvasController9.canvasView.setMinimapVisible(canvasController9.isMinimapVisible());
                return Unit.INSTANCE;
            case 18:
                // 0.8 × 1.25 = 1.0, so the zoom-out and zoom-in step factors are reciprocal.
                this.canvas.zoomBy(0.8d);
                return Unit.INSTANCE;
            case 19:
                this.canvas.zoomBy(1.25d);
                return Unit.INSTANCE;
            case 20:
                this.canvas.resetZoom();
                return Unit.INSTANCE;
            case 21:
                CanvasController canvasController10 = this.canvas;
                StateHolder stateHolder5 = canvasController10.snapState;
                boolean snap = canvasController10.isSnapEnabled();
                stateHolder5.setValue(Boolean.valueOf(!snap));
                // Uses the same re-read pattern as the minimap toggle, keeping
                // inputHandler.snapEnabled equal to the state.
                canvasController10.inputHandler.snapEnabled = canvasController10.isSnapEnabled();
                return Unit.INSTANCE;
            case 22:
                this.canvas.showSettings();
                return Unit.INSTANCE;
            default:
                this.canvas.share();
                return Unit.INSTANCE;
        }
    }
}
