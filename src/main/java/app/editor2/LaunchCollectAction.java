/*
 * When invoked, builds a PluginTask from the captured store, dispatcher, both states and the
 * repository, and starts it in the captured scope through e3.w_2.r.
 */
package app.editor2;

import app.sync.AccountRepository;
import app.ui.compose.PluginTask;

public final class LaunchCollectAction implements T2.a_2 {
    public final W.Z_2 stateA;
    public final NoteEditor repository;
    public final e3.u_2 scope;
    public final W.Z_2 stateB;
    public final AccountRepository store;
    public final DocumentItem dispatcher;

    public LaunchCollectAction(e3.u_2 scope, AccountRepository store, DocumentItem dispatcher, W.Z_2 stateA, NoteEditor repository, W.Z_2 stateB) {
        this.scope = scope;
        this.store = store;
        this.dispatcher = dispatcher;
        this.stateA = stateA;
        this.repository = repository;
        this.stateB = stateB;
    }

    @Override
    public final Object a() {
        W.Z_2 stateB = this.stateB;
        W.Z_2 stateA = this.stateA;
        NoteEditor repository = this.repository;
        // The task receives stateA, repository, stateB in that order, which differs from this
        // constructor's parameter order. null and 21 fill its last two parameters.
        PluginTask task = new PluginTask(this.store, this.dispatcher, stateA, repository, stateB, null, 21);
        e3.u_2 scope = this.scope;
        // Each invocation starts a new task. Nothing here cancels a task started by an earlier
        // call.
        e3.w_2.r(scope, null, task, 3);
        return kotlin.Unit.INSTANCE;
    }
}
