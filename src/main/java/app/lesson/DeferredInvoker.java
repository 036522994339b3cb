/*
 * Holds a Callback and a PluginHost so the call can run later: run() passes the host to the
 * callback and returns Unit, and both mode branches do exactly this.
 */
package app.lesson;

import functions.Action;
import functions.Callback;

import kotlin.Unit;

public final class DeferredInvoker implements Action {
    public final int mode;
    public final Callback action;
    public final PluginHost argument;

    public DeferredInvoker(Callback callback, PluginHost pluginHost, int mode) {
        this.mode = mode;
        this.action = callback;
        this.argument = pluginHost;
    }

    @Override
    public final Object run() {
        switch (mode) {
            case 0:
                action.invoke(argument);
                return Unit.INSTANCE;
            default:
                action.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
