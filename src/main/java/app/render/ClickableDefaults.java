/*
 * Holds a shared StaticLocal created once when the class loads. Also provides a hit test that
 * returns false whenever the target or its hit region is null.
 */
package app.render;

import app.compose.StaticLocal;
import app.hit.HitRegion;
import app.ui.compose.AccessMode;

public abstract class ClickableDefaults {
    public static final StaticLocal DEFAULT_STATE;

    static {
        AccessMode defaultFactory = new AccessMode(8);
        DEFAULT_STATE = new StaticLocal(defaultFactory);
    }

    public static final boolean containsPoint(HitTarget target, long point) {
        if (target != null) {
            HitRegion hit = target.hitRegion();
            if (hit != null) {
                return hit.contains(point);
            }
        }

        return false;
    }
}
