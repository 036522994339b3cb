/*
 * Turns on line spacing from fallback fonts for a StaticLayout builder, which needs API level 28.
 */
package app.metrics;

import android.text.StaticLayout;

public abstract class LineSpacingCompat {
    public static void enableLineSpacingFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
