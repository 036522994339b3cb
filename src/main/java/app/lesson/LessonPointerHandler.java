/*
 * Starts drag detection for one lesson item. Three holders are shared by the four handlers passed
 * to detectDrags: two are seeded with the item's current rect and a timer is seeded with 0.
 * DraftUpdateAction commits the second holder's rect back to the item when it has changed.
 */
package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.canvas.CaptureHandler;
import androidx.compose.runtime.MutableState;
import app.coroutines.Resumable;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.gestures.PointerHelper;
import app.input.PointerInputContext;
import U2.u_2;
import U2.t_2;
import app.notes.model.LessonItem;
import kotlin.Unit;
import K2.SuspendMarker;

public final class LessonPointerHandler implements PointerInputEventHandler {
    public final LessonItem state;
    public final MutableState focusState;
    public final NoteEditor view;
    public final int toolIndex;

    public LessonPointerHandler(int i, MutableState mutableState, LessonItem lessonItem, NoteEditor noteEditor) {
        this.state = lessonItem;
        this.focusState = mutableState;
        this.view = noteEditor;
        this.toolIndex = i;
    }

    @Override
    public final Object invoke(PointerInputContext scope, Resumable continuation) {
        u_2 callback = new u_2(0);
        callback.b = this.state.rect;
        u_2 jobHolder = new u_2(0);
        // Both holders start as the same rect, so if no handler replaces it, the commit finds it
        // equal to the item's rect and does nothing.
        jobHolder.b = (Rect2) callback.b;
        t_2 timerHolder = new t_2();
        timerHolder.b = 0L;
        Object objE = PointerHelper.detectDrags(scope, new StateResetter(callback, this.state, jobHolder, timerHolder, this.focusState, 1), new DraftUpdateAction(jobHolder, this.state, this.view, this.focusState, 0), new StateSetter((W.Z_2) this.focusState, 17), new CaptureHandler(timerHolder, this.view, this.toolIndex, jobHolder, callback, this.focusState), continuation);
        // Suspension passes through; a finished detection returns Unit.
        return objE == SuspendMarker.COROUTINE_SUSPENDED ? objE : Unit.INSTANCE;
    }
}
