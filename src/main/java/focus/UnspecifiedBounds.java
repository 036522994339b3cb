/*
 * Shared rectangle with all four edges NaN; NaN compares unequal even to itself, so check with
 * isNaN.
 */
package focus;

import app.geometry.FloatRect;

public final class UnspecifiedBounds {
    public static final FloatRect Unspecified = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
}
