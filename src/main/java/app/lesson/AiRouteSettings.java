/*
 * Holds the lesson screen's AI route settings as Compose state, seeded once in the constructor
 * from two sources: the direct-model config loaded through a NoteIndexStore, and the "lesson_lan"
 * shared preferences holding the chosen route and the server address. UI code reads and writes the
 * MutableState fields directly, and several fields are aliases of one state object, so callers
 * using different names share the same value. Only setRoute writes back to preferences; the other
 * setters change in-memory state alone.
 */
package app.lesson;

import android.content.Context;
import android.content.SharedPreferences;
import app.sync.NoteIndexStore;

public final class AiRouteSettings implements AiConfig {
    public final NoteIndexStore routeStore;
    /**
     * Base URL and model of the direct config as a pair (b is the URL, n the model), or null when
     * the store returned none; it decides the default route and the initial endpoint, model,
     * secondary endpoint and warning.
     */
    public final F2.h_2 savedConfig;
    public final SharedPreferences prefs;
    public final androidx.compose.runtime.MutableState routeState;
    /** The direct route's base URL; ActionRunnable reads it as endpoint. */
    public final androidx.compose.runtime.MutableState endpointState, endpoint;
    public final androidx.compose.runtime.MutableState modelState;
    public final androidx.compose.runtime.MutableState draftState;
    public final androidx.compose.runtime.MutableState secondaryEndpointState;
    public final androidx.compose.runtime.MutableState assistantBusyState;
    /** The route panel's status or error line; ActionRunnable clears it as statusMessage. */
    public final androidx.compose.runtime.MutableState warningState, statusMessage;
    public final androidx.compose.runtime.MutableState serverState;
    public final androidx.compose.runtime.MutableState serverInputState;
    public final androidx.compose.runtime.MutableState busyState;
    /** secondaryEndpointState, draftState and statusMessage, as the task that clears the saved config names them. */
    public final androidx.compose.runtime.MutableState config, configText, message;

    public AiRouteSettings(Context context) {
        U2.j_2.f("context", context);
        this.routeStore = new NoteIndexStore(context, 1);
        DirectAiConfig directAiConfigLoadDirectAiConfig = routeStore.loadDirectAiConfig();
        F2.h_2 config;
        if (directAiConfigLoadDirectAiConfig != null) {
            config = new F2.h_2(directAiConfigLoadDirectAiConfig.baseUrl, directAiConfigLoadDirectAiConfig.model);
        } else {
            config = null;
        }
        this.savedConfig = config;
        this.prefs = context.getSharedPreferences("lesson_lan", 0);
        Object failure;
        try {
            String string2 = prefs.getString("ai_route", null);
            if (string2 == null) {
                string2 = "";
            }
            failure = AccountTier.valueOf(string2);
        } catch (Throwable th) {
            failure = a.a_2.q(th);
        }
        // A missing or unknown stored route falls back to the default for the saved config
        AccountTier defaultRoute = savedConfig == null ? AccountTier.FREE : AccountTier.DIRECT;
        this.routeState = W.p_2.y(failure instanceof F2.j_2 ? defaultRoute : failure);
        F2.h_2 pair = savedConfig;
        String baseUrl = pair != null ? (String) pair.b : null;
        this.endpointState = this.endpoint = W.p_2.y(baseUrl == null ? "" : baseUrl);
        F2.h_2 pair2 = savedConfig;
        String modelId = pair2 != null ? (String) pair2.n : null;
        this.modelState = W.p_2.y(modelId == null ? "" : modelId);
        this.draftState = W.p_2.y("");
        F2.h_2 pair3 = savedConfig;
        // Starts as the saved base URL, or null without a saved config, unlike endpointState,
        // which uses an empty string in that case.
        this.secondaryEndpointState = W.p_2.y(pair3 != null ? (String) pair3.b : null);
        this.assistantBusyState = W.p_2.y(Boolean.FALSE);
        // The warning is set only when no config loaded although the store's root path exists as a
        // file, meaning a stored config could not be read; otherwise the status line starts empty.
        this.warningState = this.statusMessage = W.p_2.y((savedConfig != null || !routeStore.rootDir.isFile()) ? "" : "本机配置无法读取，请清除后重新填写");
        String string3 = prefs.getString("server", "");
        this.serverState = W.p_2.y(string3 == null ? "" : string3);
        this.serverInputState = W.p_2.y("");
        this.busyState = W.p_2.y(Boolean.FALSE);
        // Aliases, not copies: writing config, configText or message changes the same state the UI
        // reads through the original fields.
        this.config = secondaryEndpointState;
        this.configText = draftState;
        this.message = statusMessage;
    }

    public final boolean isAssistantBusy() {
        return (Boolean) this.assistantBusyState.getValue();
    }

    /**
     * Maps the route's ordinal to a display label; the second route shows the chosen model id
     * unless the check on it holds, in which case a fixed label replaces it, and an ordinal
     * outside 0 to 2 throws.
     */
    public final String routeLabel() {
        int iOrdinal = getRoute().ordinal();
        if (iOrdinal == 0) {
            return "页间免费模型";
        }
        if (iOrdinal == 1) {
            String str = (String) this.modelState.getValue();
            return c3.g_2.E0(str) ? "连接模型" : str;
        }
        if (iOrdinal != 2) {
            throw new F2.d_2(0);
        }
        return "电脑服务";
    }

    public final boolean isBusy() {
        return (Boolean) this.busyState.getValue();
    }

    /** While busy, the route panel's fields and buttons are disabled. */
    public final void setBusy(boolean busy) {
        this.busyState.setValue(busy);
    }

    public final void setLoading(boolean loading) {
        setBusy(loading);
    }

    public final AccountTier getRoute() {
        return (AccountTier) this.routeState.getValue();
    }

    public final void setServerInput(String str) {
        U2.j_2.f("<set-?>", str);
        this.serverInputState.setValue(str);
    }

    public final void setAssistantBusy(boolean z) {
        this.assistantBusyState.setValue(z);
    }

    public final void setRoute(AccountTier accountTier) {
        this.routeState.setValue(accountTier);
        // Persists the enum name so the constructor's valueOf call restores the same route next
        // time; apply writes asynchronously, so the state changes before the preferences file
        // does.
        prefs.edit().putString("ai_route", accountTier.name()).apply();
    }
}
