/*
 * Reads window bounds and density from WindowManager's current window metrics, using
 * WindowMetrics.getDensity, which needs API level 34. getDensity2 returns that density alone, and
 * computeMetrics pairs it with the bounds in a ScaledBounds. DEFAULT and COMPAT are two instances
 * without state and with the same behaviour.
 */
package app.metrics;

import U2.j_2;

import V1.ScaledBounds;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowDensityProvider implements DensityHelper, WindowMetricsProvider {
    public static final WindowDensityProvider DEFAULT;
    public static final WindowDensityProvider COMPAT;

    static {
        DEFAULT = new WindowDensityProvider();
        COMPAT = new WindowDensityProvider();
    }

    @Override // app.metrics.DensityHelper
    public float getDensity2(ContextWrapper contextWrapper) {
        return contextWrapper.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override // app.metrics.WindowMetricsProvider
    public ScaledBounds computeMetrics(ContextWrapper contextWrapper, DensityHelper densityHelper) {
        // densityHelper goes only to j_2.f; the density comes from the window metrics instead.
        j_2.f("densityCompatHelper", densityHelper);
        // isUiContext needs API level 31; a context that is not a UI context falls back to the
        // application context's WindowManager.
        WindowManager windowManager = contextWrapper.isUiContext()
                ? contextWrapper.getSystemService(WindowManager.class)
                : contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        j_2.e("getBounds(...)", bounds);
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new ScaledBounds(bounds, density);
    }
}
