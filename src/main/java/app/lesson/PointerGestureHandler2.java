/*
 * Runs drag detection for the editor over a large set of shared UI states. The constructor only
 * stores its arguments. Each invoke builds four fresh handlers for the pointer scope and gives
 * them to PointerHelper.detectDrags: a PluginHost and a SwitchAction that reach the editor, a
 * SelectionGestureHandler that receives almost every stored state, and a ToggleStateAction over
 * the pen and erase states. All the handlers share the same state objects, so a change made by one
 * is seen by the others.
 */
package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;
import app.coroutines.Resumable;
import app.editor2.NoteEditor;
import app.gestures.PointerHelper;
import app.input.PointerInputContext;
import app.notes.model.Document;
import kotlin.Unit;
import K2.SuspendMarker;
import app.ui.compose.PluginHost;
import app.util2.DensityScope;

import java.util.IdentityHashMap;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final NoteEditor canvasView;
    /**
     * Passed only to SelectionGestureHandler, as its last argument.
     */
    public final ConversationStore lessonData;
    public final DensityScope density;
    public final Document measureCache;
    /**
     * Identity-keyed, so lookups match the same key object, not merely equal ones.
     */
    public final IdentityHashMap nodeCache;
    /**
     * Shared by PluginHost, SwitchAction and SelectionGestureHandler.
     */
    public final MutableState drawMode;
    /**
     * penState and eraseState go to PluginHost, SelectionGestureHandler and ToggleStateAction;
     * eraseState also goes to SwitchAction.
     */
    public final MutableState penState;
    public final MutableState eraseState;
    public final MutableState offsetState;
    public final MutableState anchorState;
    /**
     * The six TemplateState fields are passed uncast to SelectionGestureHandler and nowhere else.
     */
    public final TemplateState selectionState;
    public final TemplateState pageState;
    public final TemplateState scrollState;
    public final TemplateState zoomState;
    /**
     * Like offsetState and anchorState, the fields from strokeState through hintState, plus
     * dialogState, are used only by SelectionGestureHandler.
     */
    public final MutableState strokeState;
    public final MutableState highlightState;
    public final MutableState lassoState;
    public final MutableState colorState;
    public final MutableState lineState;
    public final MutableState textState;
    public final MutableState shapeState;
    public final MutableState markerState;
    public final MutableState gridState;
    public final MutableState cursorState;
    public final MutableState pointerState;
    public final MutableState hintState;
    public final TemplateState panelState;
    public final TemplateState toolState;
    public final MutableState dialogState;

    /**
     * Field names do not follow parameter names. For example, colorState is stored in strokeState,
     * floatingWindowState in colorState, isDrawingShapeState in dialogState, selectionState in
     * anchorState and gestureHandler in selectionState. The assignments below are the only
     * mapping, so check them before renaming or reordering anything.
     */
    public PointerGestureHandler2(MutableState drawModeState, MutableState penSizeState, MutableState eraseSizeState,
                                  MutableState offsetState, MutableState selectionState, MutableState colorState,
                                  MutableState panState, MutableState scrollState, MutableState floatingWindowState,
                                  MutableState isWritingState, MutableState isLassoingState, MutableState selectedStrokeIndicesState,
                                  MutableState searchCaseSensitiveState, MutableState answerModeState, MutableState showDebugState,
                                  MutableState textEditModeState, MutableState showTwoFingerMenuState, MutableState isDrawingShapeState,
                                  Document layoutBuilder, DensityScope density, IdentityHashMap nodeCache,
                                  NoteEditor noteEditor, TemplateState gestureHandler, TemplateState overlayRenderer,
                                  TemplateState interactionHandler, TemplateState scrollHandler, TemplateState layoutState,
                                  TemplateState assistantState, ConversationStore gestureManager) {
        this.canvasView = noteEditor;
        this.drawMode = drawModeState;
        this.penState = penSizeState;
        this.eraseState = eraseSizeState;
        this.density = density;
        this.offsetState = offsetState;
        this.lessonData = gestureManager;
        this.anchorState = selectionState;
        this.selectionState = gestureHandler;
        this.pageState = overlayRenderer;
        this.scrollState = interactionHandler;
        this.zoomState = scrollHandler;
        this.strokeState = colorState;
        this.highlightState = panState;
        this.lassoState = scrollState;
        this.colorState = floatingWindowState;
        this.lineState = isWritingState;
        this.textState = isLassoingState;
        this.shapeState = selectedStrokeIndicesState;
        this.markerState = searchCaseSensitiveState;
        this.gridState = answerModeState;
        this.cursorState = showDebugState;
        this.pointerState = textEditModeState;
        this.hintState = showTwoFingerMenuState;
        this.panelState = layoutState;
        this.toolState = assistantState;
        this.dialogState = isDrawingShapeState;
        this.measureCache = layoutBuilder;
        this.nodeCache = nodeCache;
    }

    @Override
    public final Object invoke(PointerInputContext scope, Resumable continuation) {
        // Order matters in two places: the four handlers occupy fixed positions in detectDrags,
        // and the SelectionGestureHandler arguments must follow that constructor's order, which
        // differs from this class's constructor. Each MutableState is cast to W.Z_2 and density to
        // j1.d_2 here, so a state of another type fails with ClassCastException when a gesture
        // scope starts, not at construction.
        Object result = PointerHelper.detectDrags(scope,
                new PluginHost(this.canvasView, this.drawMode, this.penState, this.eraseState, 16),
                new SelectionGestureHandler((W.Z_2) this.drawMode, (W.Z_2) this.offsetState, (W.Z_2) this.penState, (W.Z_2) this.eraseState, (W.Z_2) this.anchorState,
                        (W.Z_2) this.strokeState, (W.Z_2) this.highlightState, (W.Z_2) this.lassoState, (W.Z_2) this.colorState, (W.Z_2) this.lineState, (W.Z_2) this.textState,
                        (W.Z_2) this.shapeState, (W.Z_2) this.markerState, (W.Z_2) this.gridState, (W.Z_2) this.cursorState, (W.Z_2) this.pointerState, (W.Z_2) this.hintState,
                        (W.Z_2) this.dialogState, this.measureCache, (j1.d_2) this.density, this.nodeCache, this.canvasView,
                        this.selectionState, this.pageState, this.scrollState, this.zoomState, this.panelState, this.toolState,
                        this.lessonData),
                new ToggleStateAction(7, (W.Z_2) this.penState, (W.Z_2) this.eraseState),
                new SwitchAction(this.canvasView, (W.Z_2) this.drawMode, (W.Z_2) this.eraseState),
                continuation);
        // A suspension marker must be returned unchanged so the caller suspends. Any other result
        // collapses to Unit.INSTANCE.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
