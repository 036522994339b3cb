/*
 * Runs one of eleven editor commands against a shared NoteEditor, chosen by kind, as a no-argument
 * action. Most cases flip a piece of editor or canvas state and then either redraw or write the
 * new value into an observable field on the editor: lock, fill, auto-save, pen-only mode and the
 * ruler. Cases 7 to 10 simply forward to menu or tool methods. Any kind outside 0 to 10 clears the
 * current document's assistant history.
 */
package app.editor2;

import app.editor.NoteCanvasController;
import app.editor.NoteViewState;
import app.editor.ViewTask;
import canvas.RulerState;
import app.geometry.Point2;

public final class ViewModelActionLambda implements T2.a_2 {
    public final NoteEditor viewModel;
    public final int kind;

    public ViewModelActionLambda(NoteEditor viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (kind) {
            default: {
                // The history is looked up by canvasState.document, so only the entry for the
                // current document is cleared before refresh(true).
                viewModel.assistantHistory.get(viewModel.canvasState.document).clear();
                viewModel.refresh(true);
                return kotlin.Unit.INSTANCE;
            }

            case 0 : {
                final int i = viewModel.canvasState.getPageIndex();
                // insertPage(i + 1, i) runs first, and its return value is the index handed to
                // removePageAt. For example, on page 3 it calls insertPage(4, 3) and then removes
                // whatever index that returns.
                viewModel.removePageAt(viewModel.insertPage(i + 1, i));
                return kotlin.Unit.INSTANCE;
            }
            case 1 : {
                viewModel.canvasState.setLocked(false);
                viewModel.redraw();
                return kotlin.Unit.INSTANCE;
            }
            case 2 : {
                viewModel.canvasState.setLocked(true);
                viewModel.redraw();
                return kotlin.Unit.INSTANCE;
            }
            case 3 : {
                // isFillEnabled is read twice: once to compute the negated value written to
                // gridState, and again after that write to copy the current result into
                // canvasState.fillEnabled.
                final boolean b = !viewModel.isFillEnabled();
                viewModel.gridState.setValue(b);
                viewModel.canvasState.fillEnabled = viewModel.isFillEnabled();
                return kotlin.Unit.INSTANCE;
            }
            case 4 : {
                // autoSaveEnabled becomes the inverse of hasSelection, not the inverse of its own
                // previous value.
                viewModel.autoSaveEnabled.setValue(!viewModel.hasSelection());
                return kotlin.Unit.INSTANCE;
            }
            case 5 : {
                final NoteCanvasController toolController = viewModel.toolController;
                toolController.penOnlyMode = !toolController.penOnlyMode;
                // The toggled value is read back once and drives both the cleanup below and the
                // value written to caretFlow.
                final boolean penOnlyMode = toolController.penOnlyMode;
                // Leaving the mode drops any pending long press and deferred strokes
                if (!penOnlyMode) {
                    final ViewTask longPressTask = toolController.longPressTask;
                    if (longPressTask != null) {
                        // The pending callback is removed from the handler before the field is
                        // nulled, so the runnable is no longer queued.
                        toolController.getHandler().removeCallbacks(longPressTask);
                    }
                    toolController.longPressTask = null;
                    toolController.flinging = false;
                    toolController.deferredStrokes.clear();
                    toolController.strokeStartScale = 1.0;
                }
                // invalidateView runs on both directions of the toggle, not just when leaving
                // pen-only mode.
                toolController.invalidateView.a();
                viewModel.caretFlow.setValue(toolController.penOnlyMode);
                return kotlin.Unit.INSTANCE;
            }
            case 6 : {
                final NoteCanvasController toolController2 = viewModel.toolController;
                final RulerState ruler = toolController2.ruler;
                ruler.active = !ruler.active;
                // First activation places the ruler in the middle of the view
                if (ruler.active && !ruler.dragging) {
                    final NoteViewState state = toolController2.state;
                    // The pivot is centred horizontally and placed at 45% of the height. A 1000 by
                    // 2000 view gives (500, 900), and the radius is 112 times pageScale, so 224 at
                    // scale 2.
                    ruler.pivot = new Point2(state.viewWidth / 2.0, state.viewHeight * 0.45);
                    ruler.radius = state.pageScale * 112.0;
                    ruler.angle = 0.0;
                    // Nothing here resets dragging, so turning the ruler on again later keeps the
                    // earlier pivot, radius and angle.
                    ruler.dragging = true;
                }
                toolController2.invalidateView.a();
                // rulerVisible receives ruler.active as it stands after the toggle and the setup
                // above.
                viewModel.rulerVisible.setValue(toolController2.ruler.active);
                return kotlin.Unit.INSTANCE;
            }
            case 7 : {
                viewModel.showMoreOptions();
                return kotlin.Unit.INSTANCE;
            }
            case 8 : {
                viewModel.showPageSettings();
                return kotlin.Unit.INSTANCE;
            }
            case 9 : {
                viewModel.showInsertMenu();
                return kotlin.Unit.INSTANCE;
            }
            case 10 : {
                // Runs onCancel of whichever tool is currently active.
                viewModel.activeTool.onCancel.a();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
