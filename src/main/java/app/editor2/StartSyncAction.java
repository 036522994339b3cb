/*
 * Sets loading to true first, then builds a PluginTaskCoroutine from the view model, context,
 * repository, sync key, loading and status. That task is handed to e3.w_2.r together with scope.
 * Because loading is set before the task is built, the task receives a state that already reads
 * true.
 */
package app.editor2;

import android.content.Context;

import app.ui3.PluginTaskCoroutine;

public final class StartSyncAction implements T2.a_2 {
    public final e3.u_2 scope;
    public final W.Z_2 loading;
    public final NoteEditor viewModel;
    public final Context ctx;
    public final ActionHelper2 repository;
    public final String syncKey;
    public final W.f0_2 status;

    public StartSyncAction(e3.u_2 scope, W.Z_2 loading, NoteEditor viewModel, Context ctx, ActionHelper2 repository, String syncKey, W.f0_2 status) {
        this.scope = scope;
        this.loading = loading;
        this.viewModel = viewModel;
        this.ctx = ctx;
        this.repository = repository;
        this.syncKey = syncKey;
        this.status = status;
    }

    @Override
    public final Object a() {
        loading.setValue(Boolean.TRUE);
        PluginTaskCoroutine task = new PluginTaskCoroutine(this.viewModel, this.ctx, this.repository, this.syncKey, this.loading, this.status, null, 18);
        e3.w_2.r(this.scope, null, task, 3);
        return kotlin.Unit.INSTANCE;
    }
}
