/*
 * Callback that starts a loading coroutine only while launchedState is false. A call reads
 * launchedState, sets it to TRUE, and then launches N0.g1 on scope. That operation receives
 * presetStore, dataSource, context, settings, loadingState and launchedState. Each mode value
 * follows the same steps.
 */
package app.editor2;

import android.content.Context;

public final class LaunchOnceAction implements T2.a_2 {
    public final int mode;
    public final Context context;
    public final T2.c_2 dataSource;
    public final e3.u_2 scope;
    public final app.sync.AccountRepository settings;
    public final W.Z_2 launchedState;
    public final W.Z_2 loadingState;
    public final NoteEditor presetStore;

    public LaunchOnceAction(e3.u_2 scope, W.Z_2 launchedState, NoteEditor presetStore,
                     T2.c_2 dataSource, Context context, app.sync.AccountRepository settings,
                     W.Z_2 loadingState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.launchedState = launchedState;
        this.presetStore = presetStore;
        this.dataSource = dataSource;
        this.context = context;
        this.settings = settings;
        this.loadingState = loadingState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Setting the flag before launching means that any later call, made while the flag
                // is still TRUE, finds it set and launches nothing.
                if (!((Boolean) this.launchedState.getValue()).booleanValue()) {
                    this.launchedState.setValue(Boolean.TRUE);
                    N0.g1 operation = new N0.g1(
                            this.presetStore,
                            this.dataSource,
                            this.context,
                            this.settings,
                            this.loadingState,
                            this.launchedState,
                            null);
                    e3.w_2.r(this.scope, null, operation, 3);
                }
                return kotlin.Unit.INSTANCE;
            // Any mode other than 0 repeats exactly the steps of mode 0.
            default:
                if (!((Boolean) this.launchedState.getValue()).booleanValue()) {
                    this.launchedState.setValue(Boolean.TRUE);
                    N0.g1 operation = new N0.g1(
                            this.presetStore,
                            this.dataSource,
                            this.context,
                            this.settings,
                            this.loadingState,
                            this.launchedState,
                            null);
                    e3.w_2.r(this.scope, null, operation, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
