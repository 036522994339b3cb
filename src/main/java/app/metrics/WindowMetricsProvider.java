/*
 * Contract for turning a context and a density helper into ScaledBounds.
 */
package app.metrics;

import V1.ScaledBounds;

import android.content.ContextWrapper;

public interface WindowMetricsProvider {
    ScaledBounds computeMetrics(ContextWrapper wrapper, DensityHelper densityHelper);
}
