/*
 * Handler that starts a TransferSyncCoroutine through AiReplyParserKt.beginTask, passing the
 * callback, scope, stateL, stateM and stateC. The coroutine is built from the editor, the
 * preferences, the visible flag, five states, the changes object and the action. stateC goes to
 * both beginTask and the coroutine.
 */
package app.lesson;

import android.content.SharedPreferences;
import app.editor2.NoteEditor;

public final class ShowMenuAction implements T2.a_2 {

    public final NoteEditor owner;
    public final SharedPreferences prefs;
    /**
     * Fixed at construction and copied into every coroutine this handler creates.
     */
    public final boolean visible;
    public final W.Z_2 stateB;
    public final W.Z_2 stateC;
    public final W.Z_2 stateD;
    public final W.Z_2 stateE;
    public final W.Z_2 stateF;
    /**
     * Passed on to each coroutine without being read here.
     */
    public final W.f0_2 changes;
    public final T2.a_2 action;
    public final T2.c_2 callback;
    public final e3.u_2 scope;
    public final W.Z_2 stateL;
    public final W.Z_2 stateM;

    public ShowMenuAction(final NoteEditor owner,
                          final SharedPreferences prefs,
                          final boolean visible,
                          final W.Z_2 stateB,
                          final W.Z_2 stateC,
                          final W.Z_2 stateD,
                          final W.Z_2 stateE,
                          final W.Z_2 stateF,
                          final W.f0_2 changes,
                          final T2.a_2 action,
                          final T2.c_2 callback,
                          final e3.u_2 scope,
                          final W.Z_2 stateL,
                          final W.Z_2 stateM) {
        this.owner = owner;
        this.prefs = prefs;
        this.visible = visible;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.changes = changes;
        this.action = action;
        this.callback = callback;
        this.scope = scope;
        this.stateL = stateL;
        this.stateM = stateM;
    }

    @Override
    public final Object a() {
        // Each call builds a new TransferSyncCoroutine, with null as its last argument, before
        // handing it to beginTask.
        AiReplyParserKt.beginTask(this.callback, this.scope, this.stateL, this.stateM, this.stateC, new TransferSyncCoroutine(this.owner, this.prefs, this.visible, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.changes, this.action, null));
        return kotlin.Unit.INSTANCE;
    }
}
