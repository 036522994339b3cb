package app.text;

import android.opengl.GLSurfaceView;
import android.view.View;

/**
 * A redraw posted on a view's handler: kind 6 redraws a plain view after its transform settles,
 * kind 13 asks a GL surface view to render a frame.
 */
public final class DebugRefreshRunnable implements Runnable {
    public final int kind;
    public final View view;

    public DebugRefreshRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (this.kind == 13) {
            ((GLSurfaceView) this.view).requestRender();
        } else {
            this.view.invalidate();
        }
    }
}
