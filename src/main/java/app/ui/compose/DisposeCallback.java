package app.ui.compose;

import app.lesson.LessonPreviewView;

/**
 * Dispose result chosen by kind. Kind 9 (WebViewHandler's DisposableEffect for the lesson preview)
 * destroys the preview's WebView when the preview leaves the composition.
 */
public final class DisposeCallback implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        if (this.kind == 9) {
            ((LessonPreviewView) this.target).destroyWebView();
        }
    }
}
