package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;

import app.lesson.ToolboxStates;
import app.notes.model.LessonItem;

/**
 * The install action of a sample plugin in the extension panel's SDK 示例 tab (PanelContent kind 3): the scope, the
 * plugin manager, the app context, the sample's id and the busy and tab states. The sample's manifest
 * (assets plugin-runtime/samples/<id>.json) installs as an ordinary external plugin while busy holds true, and the
 * panel turns to its 扩展 tab, where the sample is enabled and granted like any other; a failure is the manager's
 * lastMessage.
 * The toolbox's archive action (kind 11 for one tool, 12 for the selected ones) archives the tools, or restores
 * them while the archived ones are shown; they leave the selection and the list counter is stepped.
 * A comment's report button (kind 1, CommentScreen) opens the report form on the comment (its target, an empty reason,
 * no error) for a signed-in reader, else the sign-in prompt.
 */
public final class ActionRunner implements T2.a_2, functions.Action {
    public final e3.u_2 scope;
    public final Object pluginManager;
    public final Context context;
    public final String sampleId;
    public final W.Z_2 busyState;
    public final W.Z_2 tabState;
    public final int kind;
    public final Object tools;
    public final W.Z_2 archivedShown, error, selection, pending;
    public final SharedPreferences preferences;
    public final W.f0_2 changes;
    public final androidx.compose.runtime.MutableState reportTarget, reportReason, reportError, signInPrompt;
    public final app.sync.AccountSession user;

    public ActionRunner(e3.u_2 scope, Object pluginManager, Context context, String sampleId, W.Z_2 busyState, W.Z_2 tabState) {
        this.scope = scope;
        this.pluginManager = pluginManager;
        this.context = context;
        this.sampleId = sampleId;
        this.busyState = busyState;
        this.tabState = tabState;
        this.kind = 3;
        this.tools = null;
        this.archivedShown = this.error = this.selection = this.pending = null;
        this.preferences = null;
        this.changes = null;
        this.reportTarget = this.reportReason = this.reportError = this.signInPrompt = null;
        this.user = null;
    }

    public ActionRunner(org.json.JSONObject comment, androidx.compose.runtime.MutableState target, androidx.compose.runtime.MutableState reason,
            androidx.compose.runtime.MutableState error, app.sync.AccountSession user, androidx.compose.runtime.MutableState signInPrompt) {
        this.scope = null;
        this.pluginManager = null;
        this.context = null;
        this.sampleId = null;
        this.busyState = this.tabState = null;
        this.kind = 1;
        this.tools = comment;
        this.archivedShown = this.error = this.selection = this.pending = null;
        this.preferences = null;
        this.changes = null;
        this.reportTarget = target;
        this.reportReason = reason;
        this.reportError = error;
        this.user = user;
        this.signInPrompt = signInPrompt;
    }

    public ActionRunner(LessonItem tool, W.Z_2 archivedShown, SharedPreferences preferences, W.f0_2 changes, W.Z_2 error,
            W.Z_2 selection, int kind) {
        this(null, null, null, null, null, null, kind, tool, archivedShown, preferences, changes, error, selection, null);
    }

    public ActionRunner(W.Z_2 selection, W.Z_2 archivedShown, SharedPreferences preferences, W.f0_2 changes, W.Z_2 error,
            W.Z_2 pending) {
        this(null, null, null, null, null, null, 12, null, archivedShown, preferences, changes, error, selection, pending);
    }

    private ActionRunner(e3.u_2 scope, Object pluginManager, Context context, String sampleId, W.Z_2 busyState,
            W.Z_2 tabState, int kind, Object tools, W.Z_2 archivedShown, SharedPreferences preferences, W.f0_2 changes,
            W.Z_2 error, W.Z_2 selection, W.Z_2 pending) {
        this.scope = scope;
        this.pluginManager = pluginManager;
        this.context = context;
        this.sampleId = sampleId;
        this.busyState = busyState;
        this.tabState = tabState;
        this.kind = kind;
        this.tools = tools;
        this.archivedShown = archivedShown;
        this.preferences = preferences;
        this.changes = changes;
        this.error = error;
        this.selection = selection;
        this.pending = pending;
        this.reportTarget = this.reportReason = this.reportError = this.signInPrompt = null;
        this.user = null;
    }

    @Override
    public final Object a() {
        if (this.kind == 3) {
            app.plugin.PluginManager manager = (app.plugin.PluginManager) this.pluginManager;
            this.busyState.setValue(Boolean.TRUE);
            e3.w_2.r(this.scope, kotlinx.coroutines.Dispatchers.getIO(), (T2.e_2) (coroutineScope, continuation) -> {
                try (java.io.InputStream in = this.context.getAssets().open("plugin-runtime/samples/" + this.sampleId + ".json")) {
                    String content = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                    e3.w_2.u(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (T2.e_2) (s, c) -> manager.installPlugin(content, (kotlin.coroutines.Continuation) c));
                    this.tabState.setValue("扩展");
                } catch (Exception e) {
                    manager.lastMessage.setValue(e.getMessage() == null ? "无法读取插件包" : e.getMessage());
                } finally {
                    this.busyState.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            }, 2);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 1) {
            if (user != null && user.isActive()) {
                reportTarget.setValue(tools);
                reportReason.setValue("");
                reportError.setValue(null);
            } else {
                signInPrompt.setValue(Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
        }
        Iterable<?> chosen = this.kind == 11 ? java.util.Collections.singletonList(this.tools) : (Iterable<?>) this.selection.getValue();
        if (!ToolboxStates.setArchived(this.preferences, chosen, !ToolboxStates.isArchivedShown(this.archivedShown))) {
            this.error.setValue("归档状态未能保存");
            return kotlin.Unit.INSTANCE;
        }
        java.util.Set<Object> left = new java.util.LinkedHashSet<>((java.util.Set<?>) this.selection.getValue());
        left.removeIf(tool -> this.kind == 12 || tool.equals(this.tools));
        this.selection.setValue(left);
        if (this.pending != null) {
            this.pending.setValue(null);
        }
        this.changes.h(this.changes.g() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
