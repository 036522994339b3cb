package app.metrics;

import android.content.ContextWrapper;

/**
 * Reads the display density that a context's window uses.
 */
public interface DensityHelper {
    float getDensity2(ContextWrapper contextWrapper);
}
