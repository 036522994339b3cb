/*
 * Marks the view's whole area, from 0,0 to width by height, as a system gesture exclusion
 * rectangle.
 */
package app.layout;

import android.graphics.Rect;

public class GestureExclusionApplier extends ViewStateHolder {
    @Override
    public final void applyExclusionRects(HostView view, int width, int height) {
        view.setSystemGestureExclusionRects(G2.p_2.F0(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
