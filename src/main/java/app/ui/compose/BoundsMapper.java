/*
 * Maps packed positions between a coordinate space and its parent and uses them to query a text
 * layout. A packed position holds x in the high 32 bits and y in the low 32 bits, as raw float
 * bits. The coordinates field starts null and must be assigned later. Until it is set and
 * attached, toLocal and toRoot return the position unchanged and clamping uses Rect.EMPTY.
 * isInsideLayout, and lineIndexOf when asked, first clamp into the visible bounds, then convert
 * with toLocal and ask the layout for a line.
 */
package app.ui.compose;

import app.codec.TextLayout;
import app.geometry.Rect;
import app.layout.LayoutContext;

public class BoundsMapper
{
    public LayoutContext coordinates;
    public LayoutContext parentCoordinates;
    public final TextLayout layout;

    public BoundsMapper(final LayoutContext parentCoordinates, final TextLayout layout) {
        this.layout = layout;
        this.coordinates = null;
        this.parentCoordinates = parentCoordinates;
    }

    // Clamps a packed (x, y) float pair into the visible bounds of the coordinates.
    public final long coerceInBounds(final long position) {
        final LayoutContext coordinates = this.coordinates;
        Rect rect;
        // The visible rectangle is the parent's bounds of the attached coordinates. A detached
        // node, a null parent or a null result all fall back to Rect.EMPTY.
        if (coordinates != null) {
            if (coordinates.isAttached()) {
                final LayoutContext parentCoordinates = this.parentCoordinates;
                if (parentCoordinates != null) {
                    rect = parentCoordinates.boundsIn(coordinates, true);
                }
                else {
                    rect = null;
                }
            }
            else {
                rect = Rect.EMPTY;
            }
            if (rect == null) {
                rect = Rect.EMPTY;
            }
        }
        else {
            rect = Rect.EMPTY;
        }
        final int xBits = (int)(position >> 32);
        float x;
        // A value below left snaps to left and one above right snaps to right, so x = 150 with
        // left 0 and right 100 becomes 100. A NaN fails both comparisons and passes through
        // unchanged.
        if (Float.intBitsToFloat(xBits) < rect.left) {
            x = rect.left;
        }
        else {
            x = Float.intBitsToFloat(xBits);
            if (x > rect.right) {
                x = rect.right;
            }
            else {
                x = Float.intBitsToFloat(xBits);
            }
        }
        final int yBits = (int)(0xFFFFFFFFL & position);
        float y;
        if (Float.intBitsToFloat(yBits) < rect.top) {
            y = rect.top;
        }
        else {
            y = Float.intBitsToFloat(yBits);
            if (y > rect.bottom) {
                y = rect.bottom;
            }
            else {
                y = Float.intBitsToFloat(yBits);
            }
        }
        // Repacks with raw bits so the returned long has the same layout as the input.
        return (long)Float.floatToRawIntBits(x) << 32L | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public final int lineIndexOf(long position, final boolean coerce) {
        if (coerce) {
            position = this.coerceInBounds(position);
        }
        final long local = this.toLocal(position);
        return this.layout.value.lineAt(local);
    }

    public final boolean isInsideLayout(final long position) {
        final long local = this.toLocal(this.coerceInBounds(position));
        // The line is chosen by y alone, then x must lie within that line's start and end,
        // inclusive. A point past the end of a short line therefore reports false.
        final int line = this.layout.value.lineForY(Float.intBitsToFloat((int)(local & 0xFFFFFFFFL)));
        final float x = Float.intBitsToFloat((int)(local >> 32));
        final TextLayout layout = this.layout;
        return x >= layout.startOf(line) && Float.intBitsToFloat((int)(local >> 32)) <= layout.endOf(line);
    }

    public final long toLocal(final long position) {
        final LayoutContext coordinates = this.coordinates;
        long positionIn = position;
        if (coordinates != null) {
            LayoutContext contextParam = coordinates;
            if (!coordinates.isAttached()) {
                contextParam = null;
            }
            positionIn = position;
            if (contextParam != null) {
                final LayoutContext parentCoordinates = this.parentCoordinates;
                LayoutContext parentContextParam;
                // Conversion happens only when both spaces are attached and a parent exists.
                // Otherwise the position is returned as given.
                if (parentCoordinates != null && (parentContextParam = parentCoordinates) != null) {
                    if (!parentCoordinates.isAttached()) {
                        parentContextParam = null;
                    }
                    positionIn = position;
                    if (parentContextParam != null) {
                        positionIn = contextParam.positionIn(parentContextParam, position);
                    }
                }
            }
        }
        return positionIn;
    }

    public final long toRoot(final long position) {
        final LayoutContext coordinates = this.coordinates;
        long result = position;
        if (coordinates != null) {
            LayoutContext contextParam = coordinates;
            if (!coordinates.isAttached()) {
                contextParam = null;
            }
            result = position;
            if (contextParam != null) {
                final LayoutContext parentCoordinates = this.parentCoordinates;
                LayoutContext parentContextParam;
                if (parentCoordinates != null && (parentContextParam = parentCoordinates) != null) {
                    if (!parentCoordinates.isAttached()) {
                        parentContextParam = null;
                    }
                    result = position;
                    if (parentContextParam != null) {
                        // The direction is reversed from toLocal: the parent is asked for the
                        // position within the coordinates.
                        result = parentContextParam.positionIn(contextParam, position);
                    }
                }
            }
        }
        return result;
    }
}
