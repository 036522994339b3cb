/*
 * Exposes eight Duration constants named after page colours and one CornerShape, each taken from
 * the matching Drawable2 field when the class initialises.
 */
package app.canvas;

import U2.Checks;
import app.shape.CornerShape;
import app.shape.Duration;
import app.tokens.Drawable2;

public abstract class ColorSchemeDefaults {
    public static final Duration pageColorPrimary = Drawable2.primary;
    public static final Duration pageColorSecondary = Drawable2.secondary;
    public static final Duration pageColorTertiary = Drawable2.tertiary;
    public static final Duration pageColorBackground = Drawable2.background;
    public static final Duration pageColorSurface = Drawable2.surface;
    public static final Duration pageColorOutline = Drawable2.outline;
    public static final Duration pageColorVariant = Drawable2.variant;
    public static final Duration pageColorOnSurface = Drawable2.onSurface;
    public static final CornerShape pageShape = Drawable2.page;

    static {
        // The fixed value 100 lies within [0, 100], so the range check does not throw during class
        // initialisation.
        float percent = 100;
        if (percent < 0.0F || percent > 100.0F) {
            Checks.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
