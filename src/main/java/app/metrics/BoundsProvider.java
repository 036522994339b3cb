package app.metrics;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Gives the bounds of an activity's window.
 */
public interface BoundsProvider {
    Rect getActivityBounds(Activity activity);
}
