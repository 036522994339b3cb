// Stand-in for the window library's window metrics (V1 in the shipped build): a window's bounds
// with the density they were measured at.
package V1;

import android.graphics.Rect;

public final class ScaledBounds {
    public final Rect bounds;
    public final float density;

    public ScaledBounds(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
