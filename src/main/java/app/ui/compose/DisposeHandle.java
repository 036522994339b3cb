package app.ui.compose;

import app.lesson.AiRouteSettings;

/**
 * Dispose bodies chosen by kind. Kind 10 ends the busy state that its effect set on entering.
 */
public final class DisposeHandle implements W.x_2 {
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
            default:
                break;
        }
    }
}
