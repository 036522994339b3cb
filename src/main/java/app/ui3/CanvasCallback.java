/*
 * Routes one-argument callbacks for a CanvasController, with the kind fixed at construction
 * choosing a single case of the switch in h. The cases cover hosting the root layout and
 * re-rendering, touch and stylus-button input, the worker pool, and committing finished strokes,
 * undo entries and splice batches. All instances built on the same controller read and change its
 * fields, so they share its state. Kind 6 builds, once, a NoteSnapshot that is fed kinds 16 and 17
 * of this same class. Kinds outside 0 to 17 fall through to a rectangle query on the note
 * document.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.widget.FrameLayout;

import com.belvalin.core.infinite.InkPass;
import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.editor2.CanvasActions;
import app.editor2.CanvasController;
import app.editor2.CanvasInteractionHandler;
import app.editor2.TouchInputController;
import app.editor2.ViewChangeAction;
import app.lesson.TouchEventDispatcher;
import app.plugin.NoteSnapshot;
import app.plugin.PluginManager;
import app.document.BatchAction;
import app.document.Document;
import app.document.ItemIndex;
import app.document.SplitResult;
import app.document.Splice;
import app.document.StrokeRenderer;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.ShapeElement;
import app.render3.InkRenderer;
import app.render3.RenderContext;
import app.editor.PixelCopyCallback;
import app.flow.ControllerRunnable;
import app.undo.UndoCommand;
import app.bundle.StylusState;
import app.geometry.Point2;
import app.geometry.Rect2;
import tools.config.ColorPalette;

public final class CanvasCallback implements T2.c_2 {
    /**
     * Picks the switch case in h and never changes for the life of the instance.
     */
    public final int kind;
    /**
     * Controller whose fields every case reads or changes; the instances created inside kind 6
     * share it too.
     */
    public final CanvasController canvas;

    public CanvasCallback(CanvasController canvasController, int n) {
        this.kind = n;
        this.canvas = canvasController;
    }

    @Override
    public final Object h(Object object) {
        switch (this.kind) {
            // Cases 0 and 2 behave the same: after the argument check, the controller's single
            // root layout goes through WorkspaceScreenKt.detachFromParent and is returned, so
            // every call hands back the same FrameLayout instance.
            case 0: {
                U2.j_2.f("it", (Context) object);
                FrameLayout layout = canvas.rootLayout;
                WorkspaceScreenKt.detachFromParent(layout);
                return layout;
            }
            // Cases 1 and 3 use the layout only for the argument check and just ask the canvas
            // view to render again.
            case 1: {
                U2.j_2.f("it", (FrameLayout) object);
                canvas.canvasView.requestRender();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                U2.j_2.f("it", (Context) object);
                FrameLayout layout = canvas.rootLayout;
                WorkspaceScreenKt.detachFromParent(layout);
                return layout;
            }
            case 3: {
                U2.j_2.f("it", (FrameLayout) object);
                canvas.canvasView.requestRender();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                UndoCommand command = (UndoCommand) object;
                // A null command changes nothing; otherwise the command is pushed first, so the
                // three calls after it run with the new entry already on the undo stack.
                if (command == null) {
                    canvas.getClass();
                } else {
                    canvas.undoStack.push(command);
                    canvas.notifyChanged();
                    canvas.markChanged();
                    canvas.refreshState();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Tool tool = (Tool) object;
                U2.j_2.f("it", tool);
                canvas.applyTool(tool);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                MotionEvent event = (MotionEvent) object;
                U2.j_2.f("event", event);
                // When the dispatcher is set it sees every event first, whether or not the tool
                // controller later consumes it.
                TouchEventDispatcher dispatcher = canvas.storage;
                if (dispatcher != null) {
                    dispatcher.invoke(event);
                }
                boolean handled = false;
                PluginManager session = canvas.docSession;
                if (session != null) {
                    // The NoteSnapshot is built once, on the first event that arrives while a
                    // session exists, and kept on the controller; kind 16 maps viewport points to
                    // document points for it and kind 17 checks document identity.
                    if (canvas.toolController == null) {
                        canvas.toolController = new NoteSnapshot(session, new CanvasCallback(canvas, 16),
                                new CanvasCallback(canvas, 17), new CanvasActions(canvas, 9),
                                new CanvasInteractionHandler(canvas, 6), new CanvasActions(canvas, 10));
                    }
                    NoteSnapshot controller = canvas.toolController;
                    U2.j_2.c(controller);
                    handled = controller.onTouch(event);
                }
                // The gesture controller gets the event only when there is no session or the tool
                // controller did not handle it; in both cases TRUE is returned.
                if (!handled) {
                    canvas.gestureController.onTouchEvent(event);
                }
                return Boolean.TRUE;
            }
            case 7: {
                MotionEvent event = (MotionEvent) object;
                U2.j_2.f("it", event);
                TouchInputController gestures = canvas.gestureController;
                gestures.getClass();
                StylusState touchState = gestures.stylusState;
                touchState.getClass();
                // Stylus tool: secondary/tertiary and stylus barrel buttons switch to the eraser
                if (event.getToolType(0) == 2) {
                    // Only pointer index 0 is checked, and for any other tool type buttonHeld
                    // keeps its previous value.
                    touchState.buttonHeld = (event.getButtonState() & 0x66) != 0;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ((Integer) object).getClass();
                // The Integer argument is only cast; the failure text is read fresh from the
                // canvas view on each call.
                String failure = canvas.canvasView.getFailure();
                canvas.recognitionState.setValue(failure);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Runnable runnable = (Runnable) object;
                U2.j_2.f("work", runnable);
                canvas.workerPool.execute(runnable);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Tool tool = (Tool) object;
                U2.j_2.f("it", tool);
                return canvas.getToolStyle(tool);
            }
            case 11: {
                canvas.updateActiveStroke((InkStroke) object);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                InkStroke stroke = (InkStroke) object;
                U2.j_2.f("it", stroke);
                // The tail items are captured before resetActiveStroke runs and are handed to
                // pendingTail only on the unbuffered path.
                List tailItems = canvas.lastTailItems;
                canvas.resetActiveStroke();
                // The flag is cleared whichever branch runs; its old value alone picks the branch.
                boolean wasUnbuffered = canvas.unbufferedActive;
                canvas.unbufferedActive = false;
                if (!wasUnbuffered) {
                    // Buffered path: in paste mode a stroke-tool stroke goes through finishStroke,
                    // and anything else is committed as an item.
                    if (canvas.isPasteMode() && stroke.tool.isStroke()) {
                        canvas.finishStroke(stroke);
                    } else {
                        canvas.commitItem(stroke);
                    }
                } else {
                    RenderContext context = canvas.stylusView.renderContext;
                    // The clip viewport is copied to scratchViewport only when it exists, so a
                    // null clip never overwrites an earlier scratch viewport; the clip is then
                    // cleared either way.
                    if (context.clipViewport != null) {
                        context.scratchViewport = context.clipViewport;
                    }
                    context.clipViewport = null;
                    canvas.pendingTail = tailItems;
                    canvas.canvasView.setUnbufferedStylus(false);
                    if (canvas.isPasteMode() && stroke.tool.isStroke()) {
                        canvas.finishStroke(stroke);
                        canvas.commitActiveBatch();
                        // On this branch the generation is not bumped, so the posted view change
                        // carries the current value.
                        int generation = canvas.generation;
                        canvas.canvasView.postAction(new ViewChangeAction(generation, 0, canvas));
                    } else {
                        // The generation is bumped before the copy, so the timeout and the copy
                        // callback both carry the new value; the stroke is also appended to
                        // pendingItems before it is committed.
                        canvas.generation++;
                        canvas.pendingItems = G2.o_2.l1((Collection) canvas.pendingItems, stroke);
                        canvas.commitItem(stroke);
                        Rect rect = canvas.stylusView.dirtyBounds();
                        // A null or empty dirty rectangle skips the pixel copy and commits pending
                        // work at once.
                        if (rect != null && rect.width() > 0 && rect.height() > 0) {
                            Bitmap bitmap;
                            try {
                                // The bitmap matches the dirty rectangle, so a 200 by 80 rectangle
                                // gives a 200 by 80 ARGB_8888 bitmap of 64,000 bytes. If
                                // allocation runs out of memory, pending work is committed
                                // directly and no copy is requested.
                                bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                            } catch (OutOfMemoryError outOfMemoryError) {
                                canvas.commitPending();
                                return kotlin.Unit.INSTANCE;
                            }
                            U2.j_2.c(bitmap);
                            int generation = canvas.generation;
                            // Fallback in case the pixel copy does not report back in time
                            ControllerRunnable timeout = new ControllerRunnable(generation, canvas, 3);
                            // The fallback is posted for 120 ms later on the main handler, and the
                            // same runnable, generation, bitmap and rectangle go to the copy
                            // callback, whose result also arrives on the main handler.
                            canvas.mainHandler.postDelayed(timeout, 120L);
                            PixelCopy.request(canvas.canvasView, rect, bitmap,
                                    new PixelCopyCallback(canvas, timeout, generation, bitmap, rect, 1),
                                    canvas.mainHandler);
                        } else {
                            canvas.commitPending();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                ItemIndex itemIndex = (ItemIndex) object;
                U2.j_2.f("it", itemIndex);
                ArrayList splices = itemIndex.list;
                BatchAction batch = null;
                // An empty splice list builds no batch, so nothing is pushed, notified or redrawn.
                if (!splices.isEmpty()) {
                    Document document = itemIndex.doc;
                    ArrayList results = new ArrayList<>(G2.q_2.K0(splices, 10));
                    int size = splices.size();
                    int position = 0;
                    // Each splice becomes one SplitResult in the same order, keeping its index and
                    // item next to G2.o_2.w1 applied to its replacements.
                    while (position < size) {
                        Object item = splices.get(position);
                        position++;
                        Splice splice = (Splice) item;
                        results.add(new SplitResult(splice.index, splice.item, G2.o_2.w1(splice.replacements)));
                    }
                    batch = new BatchAction(document, results, 1);
                }
                if (batch != null) {
                    canvas.undoStack.push(batch);
                    canvas.notifyChanged();
                    canvas.refreshState();
                    canvas.canvasView.requestRender();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                ShapeElement element = (ShapeElement) object;
                InkRenderer scene = canvas.scene;
                // A null element adds an OPAQUE pass over a zero-size rectangle; otherwise the
                // rendered list and bounds are added only when renderItem returns a result.
                if (element == null) {
                    Color2 color = ColorPalette.DEFAULT;
                    scene.addPassCommand(InkPass.OPAQUE, new Rect2(0.0, 0.0, 0.0, 0.0));
                } else {
                    F2.h_2 rendered = StrokeRenderer.renderItem(element);
                    if (rendered != null) {
                        scene.addBoundsCommand((List) rendered.b, (Rect2) rendered.n);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                ShapeElement element = (ShapeElement) object;
                U2.j_2.f("it", element);
                canvas.commitItem(element);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Point2 point = (Point2) object;
                U2.j_2.f("vp", point);
                Document document = canvas.noteDocument;
                // The point is mapped through the canvas view's current viewport, so the same
                // viewport point gives different document coordinates once the viewport changes.
                Point2 documentPoint = canvas.canvasView.getViewport().toDocument(point);
                return new F2.h_2(document, documentPoint);
            }
            case 17: {
                U2.j_2.f("it", object);
                // Identity comparison, so only the exact document instance the controller holds
                // gives true, not an equal copy.
                return object == canvas.noteDocument;
            }
            default: {
                // Any kind other than 0 to 17 lands here and returns whatever queryItems gives for
                // the rectangle.
                Rect2 rect = (Rect2) object;
                U2.j_2.f("rect", rect);
                return canvas.noteDocument.queryItems(rect);
            }
        }
    }
}
