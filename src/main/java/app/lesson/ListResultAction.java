/*
 * Turns a library row into a callback result after clearing a loading flag. Kind 0 passes the
 * row's item itself, kind 1 passes a list built from the item, and every other kind passes a list
 * built from the row's display value.
 */
package app.lesson;

import java.util.List;

import androidx.compose.runtime.MutableState;
import functions.Action;
import functions.Callback;
import app.lists.BoundaryProxy;
import app.notes.model.LessonItem;
import kotlin.Unit;

public final class ListResultAction implements Action {
    public final int kind;
    public final Callback callback;
    public final TeachingLibraryRow source;
    public final MutableState loadingState;

    public ListResultAction(Callback callback, TeachingLibraryRow teachingLibraryRow, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = callback;
        this.source = teachingLibraryRow;
        this.loadingState = mutableState;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // Every branch sets the flag to false before the callback runs, so the callback
                // already sees loading finished.
                this.loadingState.setValue(Boolean.FALSE);
                LessonItem lessonItem = this.source.item;
                this.callback.apply(lessonItem);
                return Unit.INSTANCE;
            case 1:
                this.loadingState.setValue(Boolean.FALSE);
                // Kind 1 and the default wrap a single value in a list, so only kind 0 hands the
                // callback a bare item.
                List listB0 = BoundaryProxy.listOf(this.source.item);
                this.callback.apply(listB0);
                return Unit.INSTANCE;
            default:
                this.loadingState.setValue(Boolean.FALSE);
                List listB02 = BoundaryProxy.listOf(this.source.display);
                this.callback.apply(listB02);
                return Unit.INSTANCE;
        }
    }
}
