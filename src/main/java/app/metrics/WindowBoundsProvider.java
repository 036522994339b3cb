/*
 * Reads window bounds through WindowManager.getCurrentWindowMetrics, which needs API level 30.
 * getActivityBounds returns an activity's current window bounds; computeMetrics pairs a context's
 * window bounds with the display density from its resources in a ScaledBounds. DEFAULT and COMPAT
 * are two instances without state and with the same behaviour.
 */
package app.metrics;

import U2.j_2;

import V1.ScaledBounds;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowBoundsProvider implements BoundsProvider, WindowMetricsProvider {
    public static final WindowBoundsProvider DEFAULT;
    public static final WindowBoundsProvider COMPAT;

    static {
        DEFAULT = new WindowBoundsProvider();
        COMPAT = new WindowBoundsProvider();
    }

    @Override // app.metrics.BoundsProvider
    public Rect getActivityBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        j_2.e("getBounds(...)", bounds);
        return bounds;
    }

    @Override // app.metrics.WindowMetricsProvider
    public ScaledBounds computeMetrics(ContextWrapper contextWrapper, DensityHelper densityHelper) {
        // densityHelper goes only to j_2.f; the density comes from the context's resources
        // instead.
        j_2.f("densityCompatHelper", densityHelper);
        WindowManager windowManager = contextWrapper.getSystemService(WindowManager.class);
        float density = contextWrapper.getResources().getDisplayMetrics().density;
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        j_2.e("getBounds(...)", bounds);
        return new ScaledBounds(bounds, density);
    }
}
