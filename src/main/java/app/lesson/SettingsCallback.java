package app.lesson;

import android.content.Context;
import android.webkit.WebView;

/**
 * The assistant store's callbacks, chosen by kind. Kind 0 builds the surface that shows the active artifact (a web
 * view with scripts, files and network off, holding the artifact's page); kinds 7, 8, 12 and 13 are the prompt
 * fields' onValueChange: the text becomes the active conversation's draft.
 */
public final class SettingsCallback implements functions.Callback, T2.c_2 {
    public final ConversationStore store;
    public final int kind;

    public SettingsCallback(ConversationStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object call(Object value) {
        if (kind == 0) {
            WebView view = new WebView((Context) value);
            view.getSettings().setJavaScriptEnabled(false);
            view.getSettings().setBlockNetworkLoads(true);
            view.getSettings().setAllowFileAccess(false);
            AssistantArtifact artifact = store.getActiveArtifact();
            view.loadDataWithBaseURL("https://lesson.invalid/", artifact == null ? "" : artifact.html, "text/html", "UTF-8", null);
            return view;
        }
        store.setDraft((String) value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object h(Object value) {
        return call(value);
    }
}
