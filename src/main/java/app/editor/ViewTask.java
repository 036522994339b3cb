/*
 * Runs one of three delayed tasks for a NoteCanvasController: kind 0 is the longPressTask, kind 1
 * the textHoldTask and any other kind the strokeHoldTask. Each first nulls that field on the
 * controller. Kind 0 acts on deferred strokes. Kind 1 tears down the current gesture and either
 * picks up an item for dragging or passes the press to the overlay. The last kind turns the
 * current stroke into a recognized shape.
 */
package app.editor;

import app.curve.RecognizedShape;
import app.curve.ShapeRecognizer;
import app.lists.BoundaryProxy;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import app.notes.model.ShapeElement;
import tools.config.ToolConfig;
import app.undo.AddItemCommand;
import app.util.CloseHelper;

import com.belvalin.core.tools.Tool;

/** Delayed tasks of NoteCanvasController; {@code kind} selects which one runs. */
public final class ViewTask implements Runnable {
    public final int kind;
    public final NoteCanvasController view;

    public ViewTask(NoteCanvasController view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NoteCanvasController view = this.view;
                view.longPressTask = null;
                // Acts only with deferred strokes. A stroke in progress reschedules the long
                // press; otherwise fling mode starts with scale 1 and a millisecond timestamp, and
                // the ruler frame callback is posted.
                if (!view.deferredStrokes.isEmpty()) {
                    if (view.currentStroke != null) {
                        view.scheduleLongPress();
                    } else {
                        view.flinging = true;
                        view.strokeStartScale = 1.0;
                        view.lastSampleTime = System.nanoTime() / 1_000_000L;
                        view.getChoreographer().postFrameCallback(view.rulerFrame);
                    }
                }
                return;
            }
            case 1: {
                NoteCanvasController view = this.view;
                view.textHoldTask = null;
                // The drag item is taken and cleared up front, while pendingItem is cleared only
                // at the end, after the overlay may have received it.
                SelectedItem pendingDrag = view.pendingDragItem;
                view.pendingDragItem = null;
                CanvasItem pendingItem = view.pendingItem;
                NoteCanvasController.finishTextEditFlags(view, 3);
                view.clearStroke();
                view.currentPageIndex = null;
                view.dragOffsetX = null;
                view.dragOffsetY = null;
                view.bandRect = null;
                view.lassoPoints.clear();
                if (pendingDrag != null) {
                    // The tool in use is kept in previousTool before switching to SELECT; the
                    // pressed item then becomes the selection and hover follows the press point.
                    view.previousTool = view.currentTool;
                    Tool tool = view.currentTool = Tool.SELECT;
                    view.toolHandler.setTool(tool);
                    view.setSelection(BoundaryProxy.singletonList(pendingDrag));
                    view.setHoverTarget(view.state.hitTest(view.lastPressPoint));
                } else {
                    view.gestureState = GestureState.IDLE;
                    view.overlay.onLongPress(view.lastPressPoint,
                            view.lastTouchPoint, pendingItem);
                }
                view.pendingItem = null;
                view.invalidateView.a();
                return;
            }
            default: {
                NoteCanvasController view = this.view;
                view.strokeHoldTask = null;
                if (view.longPressArmed) {
                    InkStroke stroke = view.currentStroke;
                    if (stroke != null) {
                        Integer pageIndex = view.currentPageIndex;
                        if (pageIndex != null) {
                            int page = pageIndex.intValue();
                            // Fewer than 8 stroke points, no recognized shape or no page group at
                            // that index leaves the stroke as drawn.
                            if (stroke.getState().size() >= 8) {
                                RecognizedShape shape = ShapeRecognizer.recognizeStroke(stroke.getState());
                                if (shape != null) {
                                    PageLayout state = view.state;
                                    ItemGroup group = (ItemGroup) G2.o_2.Z0(
                                            state.document.pages, page);
                                    if (group != null) {
                                        ToolConfig config = stroke.config;
                                        // Shapes get 0.675 of the pen's base width, so a base
                                        // width of 4 gives 2.7.
                                        double width = config.baseWidth * 0.675;
                                        Color2 color = config.rgba;
                                        boolean dashed = stroke.tool == Tool.DASHED;
                                        // Shapes with vertices are built by
                                        // CloseHelper.createShape, and the rest are built from a
                                        // start and end point.
                                        ShapeElement shapeElement = shape.vertices != null
                                                ? CloseHelper.createShape(shape.kind, shape.vertices, color, width, null, config.neon, config.neonStrength, dashed, config.dashLength, config.dashGap)
                                                : new ShapeElement(
                                                shape.kind, shape.start, shape.end, color, width, null,
                                                config.neon, config.neonStrength, null, dashed, config.dashLength, config.dashGap, 256);
                                        // The shape is added to the group, reported through
                                        // onItemAdded and recorded for undo, and the document is
                                        // marked dirty before the ink stroke is cleared.
                                        group.items.add(shapeElement);
                                        state.onItemAdded(group, shapeElement);
                                        view.history.push(new AddItemCommand(group, shapeElement));
                                        state.document.dirty = true;
                                        view.clearStroke();
                                        view.longPressArmed = false;
                                        view.cancelStrokeHold();
                                        // The new shape becomes the selection, and deferredFlush
                                        // is set before the change, selection and redraw callbacks
                                        // run.
                                        view.setSelection(BoundaryProxy.singletonList(new SelectedItem(page, shapeElement)));
                                        view.deferredFlush = true;
                                        view.notifyChanged.a();
                                        view.selectionState.a();
                                        view.invalidateView.a();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
