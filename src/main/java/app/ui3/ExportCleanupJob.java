/*
 * Runs once as a two-argument coroutine body that settles a finished temp file. If the flag held
 * in tempFileState is this job's own AtomicBoolean, it first clears outputState. It then deletes
 * the file if cancelled, passes the file to callback if saved, or otherwise deletes it. In that
 * last case, if the flag is still current, it hands the localized export_cancelled text to the
 * editor's setClipboardText. The identity checks only match when the caller stores this same
 * AtomicBoolean in tempFileState.
 */
package app.ui3;

import e3.CoroutineScope;
import kotlin.Unit;
import J2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import L2.SuspendLambda;

import android.content.Context;

import app.editor2.NoteEditor;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExportCleanupJob extends SuspendLambda
        implements T2.Function2 {

    public ExportCleanupJob(AtomicBoolean atomicBoolean, File file, boolean z, T2.Function1 callback, NoteEditor noteEditor, Context context, W.Z_2 mutableState, W.Z_2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.cancelled = atomicBoolean;
        this.file = file;
        this.saved = z;
        this.callback = callback;
        this.state = noteEditor;
        this.context = context;
        this.tempFileState = mutableState;
        this.outputState = mutableState2;
    }

    public final AtomicBoolean cancelled;
    public final File file;
    public final boolean saved;
    public final T2.Function1 callback;
    public final NoteEditor state;
    public final Context context;
    public final W.Z_2 tempFileState;
    public final W.Z_2 outputState;

    @Override
    final public Object invoke(Object obj, Object obj2) {
        ((ExportCleanupJob) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    final public Continuation m(Continuation continuation, Object obj) {
        ExportCleanupJob exportCleanupJob = new ExportCleanupJob(cancelled, file, saved, callback, state, context, tempFileState, outputState, continuation);
        return exportCleanupJob;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.Z(obj);
        j3.d_2 coroutineScope = WorkspaceScreenKt.ioScope;
        androidx.compose.runtime.State mutableState = tempFileState;
        AtomicBoolean value = (AtomicBoolean) mutableState.getValue();
        // This compares by identity, not by value. If tempFileState holds any other AtomicBoolean,
        // outputState is left unchanged.
        if (value == cancelled) {
            outputState.setValue(null);
        }
        // The flag is read once here, so the branch below is fixed even if another thread sets it
        // afterwards.
        boolean z = cancelled.get();
        File file = this.file;
        // Drop the temp file when cancelled or unsaved; otherwise hand it on
        if (z) {
            file.delete();
        } else if (saved) {
            callback.invoke(file);
        } else {
            file.delete();
            // The state is read again after the delete, so the message is set only while this
            // job's flag is still the one held there.
            if ((AtomicBoolean) mutableState.getValue() == cancelled) {
                String string = context.getString(R.string.export_cancelled);
                state.setClipboardText(string);
            }
        }
        return Unit.INSTANCE;
    }

}
