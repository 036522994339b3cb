package app.ui3;

import android.content.Context;

/**
 * The install action of a sample plugin in the plugin panel (PanelContent kind 3): the scope, the plugin
 * manager, the app context, the sample's id and the busy and tab states. No file builds that panel and
 * no sample manifest ships with the app, so the action does nothing.
 */
public final class ActionRunner implements T2.a_2, functions.Action {
    public final e3.u_2 scope;
    public final Object pluginManager;
    public final Context context;
    public final String sampleId;
    public final W.Z_2 busyState;
    public final W.Z_2 tabState;

    public ActionRunner(e3.u_2 scope, Object pluginManager, Context context, String sampleId, W.Z_2 busyState, W.Z_2 tabState) {
        this.scope = scope;
        this.pluginManager = pluginManager;
        this.context = context;
        this.sampleId = sampleId;
        this.busyState = busyState;
        this.tabState = tabState;
    }

    @Override
    public final Object a() {
        return F2.o_2.a;
    }
}
