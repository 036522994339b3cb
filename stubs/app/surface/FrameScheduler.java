// Stand-in for the front-buffered surface's frame scheduling (a renderer is not rebuilt): a View that takes work for
// the next frame (frameToken counts what was posted, so that a frame runs only the latest) and the surface it draws on.
package app.surface;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;

public class FrameScheduler extends View {
    public int frameToken;
    public SurfaceHolder surface;

    public FrameScheduler(Context context) {
        super(context);
    }

    public void attachSurface(SurfaceHolder holder) {
        this.surface = holder;
    }
}
