/*
 * Static wrappers for two platform calls: adding one visible line's bounds to a CursorAnchorInfo
 * builder, and allowing background activity starts on ActivityOptions.
 */
package app.ui;

import android.app.ActivityOptions;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformCompat {

    public static void addVisibleLine(
            CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    /**
     * Returns the value of the setter, the same ActivityOptions object, so calls can be chained.
     */
    public static ActivityOptions withBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
