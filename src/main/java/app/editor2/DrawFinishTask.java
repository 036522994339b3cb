/*
 * Runs deferred touch work against a TouchInputController, reading and resetting the controller's
 * fields directly: mode 0 is the pen-hold task and any other mode is the long-press task. Mode 0
 * replaces a long enough ink stroke with a recognized ShapeElement, commits it and selects it. The
 * other mode cancels any stroke or shape in progress. It then either selects the pressed element
 * and starts moving it under the select tool, or hands the touch point to the gesture state. Each
 * run first clears the controller field that referred to its own task.
 */
package app.editor2;

import app.curve.RecognizedShape;
import app.curve.ShapeRecognizer;
import app.document.Viewport;
import app.selection.SelectionModel;
import app.flow.ComposeSlotRenderer;
import app.geometry.Point2;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.ShapeElement;
import com.belvalin.core.tools.Tool;
import java.util.List;
import tools.config.ToolConfig;

public final class DrawFinishTask implements Runnable {
    public final int mode;
    public final TouchInputController owner;

    public DrawFinishTask(TouchInputController touchInputController, int i) {
        this.mode = i;
        this.owner = touchInputController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Pen held still: try to turn the current stroke into a recognized shape.
                TouchInputController touchInputController = this.owner;
                // Cleared first, so the field is null after every run, including the runs that
                // stop early below.
                touchInputController.penHoldTask = null;
                // When holdPending has been reset since the task was posted, the run does nothing
                // more.
                if (touchInputController.holdPending) {
                    InkStroke inkStroke = touchInputController.activeStroke;
                    // At least 8 points are needed before recognition is tried; shorter strokes
                    // stay as ink.
                    if (inkStroke != null && inkStroke.points().size() >= 8) {
                        RecognizedShape recognizedShape = ShapeRecognizer.recognize(inkStroke.points());
                        if (recognizedShape != null) {
                            ToolConfig toolConfig = inkStroke.config;
                            // The shape's line width is 0.675 of the pen's base width; for
                            // example, a base width of 4.0 gives 2.7.
                            double width = toolConfig.baseWidth * 0.675;
                            Color2 colorMode = toolConfig.rgba;
                            boolean isDash;
                            if (inkStroke.tool == Tool.DASHED) {
                                isDash = true;
                            } else {
                                isDash = false;
                            }
                            List allPoints = recognizedShape.vertices;
                            ShapeElement shapeElement;
                            // Without vertices from the recognizer, the constructor form with the
                            // trailing 256 is used and no point list is passed.
                            if (allPoints != null) {
                                shapeElement = new ShapeElement(recognizedShape.kind, recognizedShape.start, recognizedShape.end, colorMode, width, null, toolConfig.neon, toolConfig.neonStrength, allPoints, isDash, toolConfig.dashLength, toolConfig.dashGap);
                            } else {
                                shapeElement = new ShapeElement(recognizedShape.kind, recognizedShape.start, recognizedShape.end, colorMode, width, null, toolConfig.neon, toolConfig.neonStrength, null, isDash, toolConfig.dashLength, toolConfig.dashGap, 256);
                            }
                            // The ink stroke is dropped and the stroke sink is told so with null
                            // before the shape is committed, so only the shape remains once
                            // shapeCommitSink runs.
                            touchInputController.activeStroke = null;
                            touchInputController.strokeSink.invoke(null);
                            touchInputController.holdPending = false;
                            // Any hold task still stored on the controller is removed from
                            // mainHandler before the field is cleared again.
                            DrawFinishTask drawFinishTask = touchInputController.penHoldTask;
                            if (drawFinishTask != null) {
                                touchInputController.mainHandler.removeCallbacks(drawFinishTask);
                            }
                            touchInputController.penHoldTask = null;
                            touchInputController.shapeCommitSink.invoke(shapeElement);
                            touchInputController.interactionState = InteractionState.IDLE;
                            SelectionModel bundle = (SelectionModel) touchInputController.documentHolder.invoke();
                            if (bundle != null) {
                                // The shape goes to setSelection only when documentHolder yields a
                                // SelectionModel; undoInvalidator and invalidateSink run either
                                // way.
                                bundle.setSelection(G5.b_2.b0(shapeElement));
                            }
                            touchInputController.undoInvalidator.invoke();
                            touchInputController.invalidateSink.invoke();
                        }
                    }
                }
                return;
            }
            default: {
                // Long press: select the pressed element, or open the slot menu at the touch point.
                TouchInputController touchInputController = this.owner;
                Viewport viewport = touchInputController.viewport;
                CanvasInteractionHandler canvasInteractionHandler = touchInputController.gestureFlagSetter;
                // The pressed element and selectable are read, then cleared at once, so a later
                // run finds both fields null.
                touchInputController.longPressTask = null;
                CanvasItem element = touchInputController.pressedElement;
                touchInputController.pressedElement = null;
                CanvasItem selectable = touchInputController.pressedSelectable;
                touchInputController.pressedSelectable = null;
                // Whatever was being drawn is discarded and its sink told with null, and the state
                // drops to IDLE before either branch below runs.
                if (touchInputController.interactionState == InteractionState.DRAW) {
                    touchInputController.activeStroke = null;
                    touchInputController.strokeSink.invoke(null);
                }
                if (touchInputController.interactionState == InteractionState.SHAPE) {
                    touchInputController.activeShape = null;
                    touchInputController.shapeSinkStore.invoke(null);
                }
                touchInputController.interactionState = InteractionState.IDLE;
                touchInputController.pendingDeselect = false;
                if (element != null) {
                    SelectionModel bundle = (SelectionModel) touchInputController.documentHolder.invoke();
                    if (bundle != null) {
                        Tool currentTool = touchInputController.currentTool;
                        Tool selectTool = Tool.SELECT;
                        // The tool is saved and switched to SELECT only when it differs, so
                        // savedTool keeps the earlier tool when SELECT was already active.
                        if (currentTool != selectTool) {
                            touchInputController.savedTool = currentTool;
                            touchInputController.currentTool = selectTool;
                            touchInputController.toolChanger.invoke(selectTool);
                        }
                        bundle.setSelection(G5.b_2.b0(element));
                        Boolean bool = Boolean.FALSE;
                        canvasInteractionHandler.accept(bool, bool);
                        // Moving starts from the press point, converted into document coordinates
                        // by the viewport.
                        touchInputController.beginMove(bundle, viewport.toDocument(touchInputController.pressPoint));
                        touchInputController.undoInvalidator.invoke();
                    }
                } else {
                    // Without a pressed element, gestureFlagSetter gets false then true. The
                    // gesture state then receives the screen point, its document-space
                    // counterpart, and the pressed selectable, which may be null.
                    canvasInteractionHandler.accept(Boolean.FALSE, Boolean.TRUE);
                    ComposeSlotRenderer gesture = touchInputController.gestureState;
                    Point2 touchPoint = touchInputController.pressPoint;
                    gesture.d(touchPoint, viewport.toDocument(touchPoint), selectable);
                }
                // Both branches end with a redraw request, including when no SelectionModel was
                // available.
                touchInputController.invalidateSink.invoke();
                return;
            }
        }
    }
}
