/*
 * Releases what a Compose state holds when its effect is disposed, with kind deciding how. Kinds 0
 * and 3 call a stored callback with null or false, and 1 cancels a NoteLibraryClient. Kind 2 marks
 * a LessonSource cancelled and disconnects it, and any other kind stops and destroys a WebView.
 */
package app.sync;

import android.webkit.WebView;

import java.net.HttpURLConnection;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import app.lesson.LessonSource;
import app.lesson.NoteLibraryClient;
import functions.Callback;

/**
 * Cleanup run when an effect leaves composition; {@code kind} selects what the held state is and how it is released.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final int kind;
    public final MutableState stateHolder;

    public DisposeCallback(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 have no null check, so their state must hold a callback when
                // dispose runs.
                Callback onResult = (Callback) this.stateHolder.getValue();
                onResult.onResult(null);
                return;
            case 3:
                Callback onLogin = (Callback) this.stateHolder.getValue();
                onLogin.onResult(false);
                return;
            default:
                // Every unlisted kind, including values above 3, is treated as a WebView, and a
                // null view is skipped.
                WebView view = (WebView) this.stateHolder.getValue();
                if (view != null) {
                    view.stopLoading();
                    view.destroy();
                    return;
                }
                return;
            case 1:
                NoteLibraryClient sender = (NoteLibraryClient) this.stateHolder.getValue();
                if (sender != null) {
                    sender.cancel();
                    return;
                }
                return;
            case 2:
                LessonSource request = (LessonSource) this.stateHolder.getValue();
                if (request != null) {
                    // The flag is set even when no connection exists yet, so a request that never
                    // opened one is still marked cancelled.
                    request.cancelled = true;
                    HttpURLConnection connection = request.connection;
                    if (connection != null) {
                        connection.disconnect();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
