package app.ui.compose;

import app.lesson.AiRouteSettings;

/**
 * Dispose bodies chosen by kind. Kind 10 ends the busy state that its effect set on entering; kind 13 releases the
 * lesson preview that PreviewViewProvider made (its web view is destroyed).
 */
public final class DisposeHandle implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 10:
                ((AiRouteSettings) this.target).busyState.setValue(Boolean.FALSE);
                break;
            case 13: {
                app.lesson.LessonPreviewView view = ((app.lesson.LessonPreviewView[]) this.target)[0];
                if (view != null) {
                    view.release();
                }
                break;
            }
            default:
                break;
        }
    }
}
