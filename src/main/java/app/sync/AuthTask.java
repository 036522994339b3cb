/*
 * Packs the inputs for one of six UI actions into shared untyped slots and, when run, starts that
 * action's background work. Each constructor fixes kind and decides which object goes in which
 * slot. run switches on kind, casts the slots back, updates the shared states and hands a
 * coroutine block onward. The casts in run must match the constructor for the same kind, or run
 * fails with a ClassCastException.
 */
package app.sync;

import android.content.Context;

import app.compose.ChangeSet;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import e3.CoroutineLauncher;
import e3.CoroutineScope;
import app.editor2.ClipItem;
import app.editor2.NoteEditor;
import functions.Action;
import functions.Callback;
import app.lesson.AiLibraryEntry;
import app.lesson.AiReplyParserKt;
import app.lesson.DesktopConnectCoroutine;
import app.lesson.DeviceConnectionStore;
import app.lesson.LessonComposables;
import app.lesson.LessonSource;
import app.lesson.NoteLibraryClient;
import app.notes.ActionCoroutine;
import app.notes.NoteActions;
import app.notes.NoteListLoader;
import app.notes.operation.NoteOperation;

/**
 * Zero-argument action whose behaviour is selected by {@code kind}; each constructor fills the shared slots for one kind.
 */
public final class AuthTask implements Action {
    /**
     * Selects the branch in run. The constructors set 0 to 4 in their own cases, and 5 falls to
     * the default branch.
     */
    public final int kind;
    /**
     * first, second, stateD, stateE, handler and holder are untyped slots whose types depend on
     * kind, as each constructor shows.
     */
    public final Object first;
    /**
     * Kinds 0 to 3 launch their coroutine in this scope directly, while kinds 4 and 5 pass it to a
     * helper.
     */
    public final CoroutineScope scope;
    public final Object second;
    /**
     * The three shared states hold different value types per kind. For example, messageState gets
     * a Boolean in kind 1 and a NoteLibraryClient in kind 3.
     */
    public final MutableState busyState;
    public final MutableState messageState;
    public final MutableState resultState;
    public final Object stateD;
    public final Object handler;
    public final Object holder;
    public final Object stateE;

    /**
     * Kind 1 keeps the login callback in first, a ChangeSet counter in second, the sync-start
     * action in handler and the account session in holder.
     */
    public AuthTask(Callback onLogin, CoroutineScope scope, ChangeSet userId, MutableState busyState, MutableState messageState, MutableState resultState, MutableState stateD, Action startSync, AccountSession session, MutableState stateE) {
        this.kind = 1;
        this.first = onLogin;
        this.scope = scope;
        this.second = userId;
        this.busyState = busyState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.stateD = stateD;
        this.handler = startSync;
        this.holder = session;
        this.stateE = stateE;
    }

    /**
     * Kind 5, served by the default branch, keeps the connection store in first, the change
     * callback in second, and two extra states in handler and holder.
     */
    public AuthTask(MutableState busyState, MutableState messageState, DeviceConnectionStore connections, MutableState resultState, MutableState stateD, MutableState stateE, Callback onChanged, CoroutineScope scope, MutableState handler, MutableState holder) {
        this.kind = 5;
        this.busyState = busyState;
        this.messageState = messageState;
        this.first = connections;
        this.resultState = resultState;
        this.stateD = stateD;
        this.stateE = stateE;
        this.second = onChanged;
        this.scope = scope;
        this.handler = handler;
        this.holder = holder;
    }

    /**
     * Kind 0: first and second are Strings, handler an AccountSessionStore and holder a W.g0_2 (a long state).
     */
    public AuthTask(CoroutineScope scope, MutableState busyState, MutableState messageState, String first, String second, AccountSessionStore widths, MutableState resultState, MutableState stateD, MutableState stateE, W.g0_2 tracker) {
        this.kind = 0;
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.first = first;
        this.second = second;
        this.handler = widths;
        this.resultState = resultState;
        this.stateD = stateD;
        this.stateE = stateE;
        this.holder = tracker;
    }

    /**
     * Kind 2 keeps the clip in stateD, the Context in stateE, the editor in handler and a
     * ChangeSet in holder, and two Strings in first and second.
     */
    public AuthTask(ClipItem clip, MutableState busyState, CoroutineScope scope, MutableState messageState, Context context, NoteEditor editor, String first, String second, ChangeSet holder, MutableState resultState) {
        this.kind = 2;
        this.stateD = clip;
        this.busyState = busyState;
        this.scope = scope;
        this.messageState = messageState;
        this.stateE = context;
        this.handler = editor;
        this.first = first;
        this.second = second;
        this.holder = holder;
        this.resultState = resultState;
    }

    /**
     * Kind 3 keeps the library entry in first, a Context in second, a third state in handler and a
     * ChangeSet in holder.
     */
    public AuthTask(AiLibraryEntry lib, CoroutineScope scope, MutableState busyState, MutableState messageState, MutableState resultState, Context context, MutableState stateD, MutableState stateE, MutableState handler, ChangeSet holder) {
        this.kind = 3;
        this.first = lib;
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.second = context;
        this.stateD = stateD;
        this.stateE = stateE;
        this.handler = handler;
        this.holder = holder;
    }

    /**
     * Kind 4 keeps the LessonSource in handler, the two request Strings in first and second, and a
     * state for startSendingRequest in holder.
     */
    public AuthTask(LessonSource source, String first, String second, MutableState busyState, MutableState messageState, MutableState resultState, MutableState stateD, CoroutineScope scope, MutableState stateE, MutableState holder) {
        this.kind = 4;
        this.handler = source;
        this.first = first;
        this.second = second;
        this.busyState = busyState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.stateD = stateD;
        this.scope = scope;
        this.stateE = stateE;
        this.holder = holder;
    }

    @Override
    public final Object run() {
        // Each branch only schedules work and then returns Unit.INSTANCE. The work itself runs
        // later in the launched coroutine.
        switch (this.kind) {
            case 0:
                String firstValue = (String) this.first;
                String userId2 = (String) this.second;
                AccountSessionStore widths = (AccountSessionStore) this.handler;
                MutableState stateA = (MutableState) this.stateD;
                MutableState stateB = (MutableState) this.stateE;
                W.g0_2 client = (W.g0_2) this.holder;
                // Busy is raised and the message cleared before the launch, so the UI shows the
                // pending request at once. The block also gets both states, so it can update them
                // later.
                this.busyState.setValue(true);
                this.messageState.setValue("");
                CoroutineLauncher.launch(this.scope, null, new MarketSuspendAction(firstValue, userId2, widths, this.resultState, stateA, stateB, client, this.messageState, this.busyState, null), 3);
                return Unit.INSTANCE;
            case 1:
                Callback onLogin = (Callback) this.first;
                ChangeSet userId = (ChangeSet) this.second;
                MutableState stateA2 = (MutableState) this.stateD;
                Action startSync = (Action) this.handler;
                AccountSession user = (AccountSession) this.holder;
                MutableState stateB2 = (MutableState) this.stateE;
                // The counter changes on every run of this kind; for example, 2 becomes 3.
                userId.setCount(userId.getCount() + 1);
                AccountScreenKt.setFlagValue(this.busyState, false);
                // Here messageState takes a Boolean true, and the login callback hears true before
                // the coroutine starts.
                this.messageState.setValue(Boolean.valueOf(true));
                onLogin.onResult(true);
                this.resultState.setValue("");
                CoroutineLauncher.launch(this.scope, null, new NoteOperation(onLogin, stateA2, startSync, user, stateB2, this.resultState, this.messageState, null, 3), 3);
                return Unit.INSTANCE;
            case 2:
                ClipItem clip = (ClipItem) this.stateD;
                Context context = (Context) this.stateE;
                NoteEditor sheet = (NoteEditor) this.handler;
                String cipher = (String) this.first;
                String userId3 = (String) this.second;
                ChangeSet now = (ChangeSet) this.holder;
                // Unlike kind 0, this kind clears busy to false and the message to null before
                // launching.
                this.busyState.setValue(false);
                this.messageState.setValue(null);
                CoroutineLauncher.launch(this.scope, null, new ActionCoroutine(context, clip, sheet, cipher, userId3, now, this.resultState, this.messageState, null), 3);
                return Unit.INSTANCE;
            case 3:
                AiLibraryEntry lib = (AiLibraryEntry) this.first;
                Context context2 = (Context) this.second;
                MutableState stateA3 = (MutableState) this.stateD;
                MutableState stateB3 = (MutableState) this.stateE;
                MutableState stateC = (MutableState) this.handler;
                ChangeSet now2 = (ChangeSet) this.holder;
                // The branch runs only while busyState reads false, and busy is set true right
                // after. A repeated call is therefore ignored until something clears busy.
                if (!LessonComposables.readBooleanState(this.busyState)) {
                    // Each load gets a fresh client, kept in messageState so it stays reachable
                    // outside the coroutine. A DisposeCallback of kind 1 cancels a
                    // NoteLibraryClient read from its state.
                    NoteLibraryClient client2 = new NoteLibraryClient();
                    this.messageState.setValue(client2);
                    this.busyState.setValue(true);
                    this.resultState.setValue("");
                    CoroutineLauncher.launch(this.scope, null, new NoteListLoader(client2, lib, context2, stateA3, stateB3, stateC, now2, this.resultState, this.messageState, this.busyState, null), 3);
                }
                return Unit.INSTANCE;
            case 4:
                LessonSource source = (LessonSource) this.handler;
                String requestFirst = (String) this.first;
                String requestSecond = (String) this.second;
                MutableState stateA4 = (MutableState) this.stateD;
                MutableState stateB4 = (MutableState) this.stateE;
                MutableState stateC2 = (MutableState) this.holder;
                // Nothing is launched here. The NoteActions block, the scope and two states go to
                // startSendingRequest.
                LessonComposables.startSendingRequest(source, this.scope, stateB4, stateC2, new NoteActions(source, requestFirst, requestSecond, this.busyState, this.messageState, this.resultState, stateA4, null));
                return Unit.INSTANCE;
            default:
                DeviceConnectionStore connections = (DeviceConnectionStore) this.first;
                MutableState stateA5 = (MutableState) this.stateD;
                MutableState stateB5 = (MutableState) this.stateE;
                Callback onChanged = (Callback) this.second;
                MutableState stateC3 = (MutableState) this.handler;
                MutableState stateD = (MutableState) this.holder;
                // The connect coroutine captures the busy, message and result states. beginTask
                // then receives it with the callback, the scope and two more states.
                DesktopConnectCoroutine connectTask = new DesktopConnectCoroutine(this.busyState, this.messageState, connections, this.resultState, stateA5, stateB5, null);
                AiReplyParserKt.beginTask(onChanged, this.scope, stateC3, stateD, this.messageState, connectTask);
                return Unit.INSTANCE;
        }
    }
}
