/*
 * Contract for focus state: the focused flag must be implemented, while the bounds and coordinate
 * callbacks default to doing nothing.
 */
package focus;

import app.geometry.FloatRect;
import layout.LayoutCoordinates;

public interface FocusStateObserver {
    boolean isFocused();

    void setFocused(boolean focused);

    default void onBoundsChanged(FloatRect floatRect) {
    }

    default void onLayoutCoordinates(LayoutCoordinates layoutCoordinates) {
    }

    default void onParentCoordinates(LayoutCoordinates layoutCoordinates) {
    }
}
