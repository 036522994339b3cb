package app.ui3;

import android.content.Context;

/**
 * Two actions in one class. Kind 0, the install action of a sample plugin in the plugin panel (PanelContent kind 3):
 * the scope, the plugin manager, the app context, the sample's id and the busy and tab states; no file builds that
 * panel and no sample manifest ships with the app, so it does nothing. Kind 1, a comment's more button (CommentScreen):
 * for a signed-in reader it opens the report form on the comment (its target, an empty reason, no error), else the
 * sign-in prompt.
 */
public final class ActionRunner implements T2.a_2, functions.Action {
    public final int kind;
    public final e3.u_2 scope;
    public final Object pluginManager;
    public final Context context;
    public final String sampleId;
    public final W.Z_2 busyState;
    public final W.Z_2 tabState;
    public final org.json.JSONObject comment;
    public final app.compose.MutableState target;
    public final app.compose.MutableState reason;
    public final app.compose.MutableState error;
    public final app.sync.AccountSession user;
    public final app.compose.MutableState signInPrompt;

    public ActionRunner(e3.u_2 scope, Object pluginManager, Context context, String sampleId, W.Z_2 busyState, W.Z_2 tabState) {
        this.kind = 0;
        this.scope = scope;
        this.pluginManager = pluginManager;
        this.context = context;
        this.sampleId = sampleId;
        this.busyState = busyState;
        this.tabState = tabState;
        this.comment = null;
        this.target = null;
        this.reason = null;
        this.error = null;
        this.user = null;
        this.signInPrompt = null;
    }

    public ActionRunner(org.json.JSONObject comment, app.compose.MutableState target, app.compose.MutableState reason,
            app.compose.MutableState error, app.sync.AccountSession user, app.compose.MutableState signInPrompt) {
        this.kind = 1;
        this.scope = null;
        this.pluginManager = null;
        this.context = null;
        this.sampleId = null;
        this.busyState = null;
        this.tabState = null;
        this.comment = comment;
        this.target = target;
        this.reason = reason;
        this.error = error;
        this.user = user;
        this.signInPrompt = signInPrompt;
    }

    @Override
    public final Object a() {
        if (kind == 1) {
            if (user != null && user.isActive()) {
                target.setValue(comment);
                reason.setValue("");
                error.setValue(null);
            } else {
                signInPrompt.setValue(Boolean.TRUE);
            }
        }
        return F2.o_2.a;
    }
}
