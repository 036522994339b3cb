/*
 * Mutable holder implementing FocusStateObserver: each callback stores its argument in a field,
 * and isFocused reports the last value given to setFocused. The requester fields are not assigned
 * anywhere in this class.
 */
package focus;

import app.geometry.FloatRect;
import layout.LayoutCoordinates;
import kotlin.jvm.internal.Lambda;

public final class FocusStateImpl implements FocusStateObserver {
    public boolean focused;
    /**
     * Set by onLayoutCoordinates; onParentCoordinates writes onEnterLayout instead.
     */
    public Lambda layoutCoordinates;
    public Lambda onEnterLayout;
    /**
     * Null until onBoundsChanged is first called.
     */
    public FloatRect bounds;
    public FocusRequester enterRequester;
    public FocusRequester exitRequester;
    public FocusRequester cancelRequester;
    public FocusRequester activateRequester;
    public FocusRequester deactivateRequester;
    public FocusRequester nextRequester;
    public FocusRequester upRequester;
    public FocusRequester previousRequester;

    @Override
    public final boolean isFocused() {
        return this.focused;
    }

    @Override
    public final void onBoundsChanged(FloatRect bounds) {
        this.bounds = bounds;
    }

    @Override
    public final void setFocused(boolean focused) {
        this.focused = focused;
    }

    @Override
    public final void onLayoutCoordinates(LayoutCoordinates layoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates;
    }

    @Override
    public final void onParentCoordinates(LayoutCoordinates layoutCoordinates) {
        this.onEnterLayout = layoutCoordinates;
    }
}
