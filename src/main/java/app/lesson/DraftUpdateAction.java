/*
 * Commits a dragged rectangle back into a lesson item and clears a shared UI state. The draft
 * rectangle lives in the holder's b field; when it differs from the item's rect, it is copied in,
 * the editor's document is flagged dirty, the UI state is refreshed and a redraw is scheduled for
 * the next animation frame. Both kinds do the same work and differ only in order: kind 0 clears
 * the state before committing, and any other kind clears it after.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;
import functions.Action;
import app.geometry.Rect2;
import U2.u_2;
import U2.NullChecks;
import app.notes.model.LessonItem;
import kotlin.Unit;

public final class DraftUpdateAction implements Action {
    public final int kind;
    public final u_2 draftHolder;
    public final LessonItem lessonState;
    public final NoteEditor handler;
    public final MutableState stateValue;

    public DraftUpdateAction(u_2 callback, LessonItem callbackValue, NoteEditor noteEditor, MutableState mutableState, int i) {
        this.kind = i;
        this.draftHolder = callback;
        this.lessonState = callbackValue;
        this.handler = noteEditor;
        this.stateValue = mutableState;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                this.stateValue.setValue(null);
                // Equal rectangles skip the whole commit, so a drag that ends where it began
                // leaves the document clean and triggers no redraw.
                if (!NullChecks.areEqual(this.draftHolder.b, this.lessonState.rect)) {
                    NoteEditor drawLine = this.handler;
                    drawLine.getClass();
                    Rect2 rect2 = (Rect2) this.draftHolder.b;
                    // A null draft throws here, before the item is touched.
                    NullChecks.requireNonNull("<set-?>", rect2);
                    this.lessonState.rect = rect2;
                    drawLine.canvasState.document.dirty = true;
                    drawLine.refreshUiState();
                    drawLine.view.postInvalidateOnAnimation();
                }
                return Unit.INSTANCE;
            default:
                if (!NullChecks.areEqual(this.draftHolder.b, this.lessonState.rect)) {
                    NoteEditor drawLine2 = this.handler;
                    drawLine2.getClass();
                    Rect2 rect22 = (Rect2) this.draftHolder.b;
                    NullChecks.requireNonNull("<set-?>", rect22);
                    this.lessonState.rect = rect22;
                    drawLine2.canvasState.document.dirty = true;
                    drawLine2.refreshUiState();
                    drawLine2.view.postInvalidateOnAnimation();
                }
                this.stateValue.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
