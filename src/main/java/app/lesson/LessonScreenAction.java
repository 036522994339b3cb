/*
 * Packages a deferred action as a no-argument callback whose a() runs one of two jobs, picked by
 * variant. Variants 0 and 1 forward every stored value to LessonComposables.runLessonAction and
 * differ only in the final flag, true for 0 and false for 1. Any other variant is the share
 * branch, and the second constructor always selects it by setting 2. That branch starts a notebook
 * share when an active account session is present, and otherwise sets a boolean state. The
 * Object-typed fields are slots the two constructors fill with different types, and a() casts them
 * back on the branch's assumption.
 */
package app.lesson;

import android.content.Context;

import app.sync.AccountRepository;
import app.sync.AccountSession;
import app.sync.DeviceSession;
import app.notes.NotebookShareKt;
import app.notes.ShareRequest;
import app.notes.ShareTask;
import app.editor2.NoteEditor;

public final class LessonScreenAction implements T2.a_2 {
    /**
     * Chosen by the caller in the first constructor and fixed at 2 by the second; a() treats every
     * value other than 0 and 1 as the share branch.
     */
    public final int variant;
    public final e3.u_2 scope;
    public final W.Z_2 firstState;
    public final W.Z_2 secondState;
    public final W.Z_2 thirdState;
    /**
     * From here down, slots change meaning by constructor. For example, firstValue holds the
     * AiConfig for variants 0 and 1 but the second W.f0_2 snapshot state for the share branch.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    public final Object fourthState;
    public final Object seventhValue;

    public LessonScreenAction(e3.u_2 scope, W.Z_2 firstState, W.Z_2 secondState, W.Z_2 thirdState, AiConfig config,
            Context context, W.Z_2 thirdValue, W.Z_2 fourthValue, W.Z_2 fifthValue, W.Z_2 sixthValue,
            W.Z_2 fourthState, W.Z_2 seventhValue, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstValue = config;
        this.secondValue = context;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.fourthState = fourthState;
        this.seventhValue = seventhValue;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                AiConfig config = (AiConfig) this.firstValue;
                Context context = (Context) this.secondValue;
                W.Z_2 state3 = (W.Z_2) this.thirdValue;
                W.Z_2 state4 = (W.Z_2) this.fourthValue;
                W.Z_2 state5 = (W.Z_2) this.fifthValue;
                W.Z_2 state6 = (W.Z_2) this.sixthValue;
                W.Z_2 state7 = (W.Z_2) this.seventhValue;
                // Arguments go out in constructor order, with fourthState passed uncast; the
                // trailing true is the only difference from case 1.
                LessonComposables.runLessonAction(this.scope, this.firstState, this.secondState, this.thirdState, config, context, state3, state4, state5, state6, this.fourthState, state7, true);
                break;
            }
            case 1: {
                AiConfig config = (AiConfig) this.firstValue;
                Context context = (Context) this.secondValue;
                W.Z_2 state3 = (W.Z_2) this.thirdValue;
                W.Z_2 state4 = (W.Z_2) this.fourthValue;
                W.Z_2 state5 = (W.Z_2) this.fifthValue;
                W.Z_2 state6 = (W.Z_2) this.sixthValue;
                W.Z_2 state7 = (W.Z_2) this.seventhValue;
                LessonComposables.runLessonAction(this.scope, this.firstState, this.secondState, this.thirdState, config, context, state3, state4, state5, state6, this.fourthState, state7, false);
                break;
            }
            default: {
                ShareRequest request = (ShareRequest) this.thirdValue;
                DeviceSession deviceSession = (DeviceSession) this.fourthValue;
                AccountRepository accountRepository = (AccountRepository) this.fifthValue;
                NoteEditor noteEditor = (NoteEditor) this.sixthValue;
                W.f0_2 firstSnapshotState = (W.f0_2) this.fourthState;
                T2.c_2 callback = (T2.c_2) this.seventhValue;
                W.f0_2 secondSnapshotState = (W.f0_2) this.firstValue;
                AccountSession accountSession = (AccountSession) this.secondValue;
                // A null session and an inactive one take the same else path, so a ShareTask is
                // built only when isActive() returns true.
                if (accountSession != null && accountSession.isActive()) {
                    W.Z_2 mutableState = this.firstState;
                    // The same firstState is handed to both the task and startLoad, and the task's
                    // last constructor argument is passed as null.
                    ShareTask task = new ShareTask(request, deviceSession, accountRepository, noteEditor, firstSnapshotState, mutableState, null);
                    NotebookShareKt.startLoad(callback, this.scope, this.secondState, mutableState, request, secondSnapshotState, task);
                } else {
                    NotebookShareKt.setBoolState2(this.thirdState, true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached only by cases 0 and 1 after their break; the share branch returns Unit from
        // inside its own block.
        return kotlin.Unit.INSTANCE;
    }

    public LessonScreenAction(ShareRequest request, DeviceSession deviceSession, AccountRepository accountRepository,
            NoteEditor noteEditor, W.f0_2 firstSnapshotState, W.Z_2 firstState, T2.c_2 callback, e3.u_2 scope,
            W.Z_2 secondState, W.f0_2 secondSnapshotState, AccountSession accountSession, W.Z_2 thirdState) {
        // Fixes the variant to the share branch. The arguments land in slots whose names don't
        // match their roles, for example the account session in secondValue, mirroring the casts
        // in a().
        this.variant = 2;
        this.thirdValue = request;
        this.fourthValue = deviceSession;
        this.fifthValue = accountRepository;
        this.sixthValue = noteEditor;
        this.fourthState = firstSnapshotState;
        this.firstState = firstState;
        this.seventhValue = callback;
        this.scope = scope;
        this.secondState = secondState;
        this.firstValue = secondSnapshotState;
        this.secondValue = accountSession;
        this.thirdState = thirdState;
    }
}
