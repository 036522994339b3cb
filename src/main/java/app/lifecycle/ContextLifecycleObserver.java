package app.lifecycle;

/**
 * The lifecycle observer that a lesson screen's effect (ScreenCallbacks variant 1) adds to its owner with the effect's
 * scope, the context and a state, and that the effect's handle removes again. What it does on a lifecycle event is not
 * in the first commit and its callers show nothing of it, so it keeps what it is handed and does nothing.
 */
public final class ContextLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final Object scope;
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableState state;

    public ContextLifecycleObserver(Object scope, android.content.Context context, androidx.compose.runtime.MutableState state) {
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }
}
