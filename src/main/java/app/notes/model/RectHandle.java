/*
 * A handle carrying one rectangle. PluginObject.createHandle wraps its current rect, and
 * applyHandle reads it back; handles with equal rects compare equal.
 */
package app.notes.model;

import java.util.Objects;

import app.geometry.Rect2;

public final class RectHandle implements Handle {
    public final Rect2 rect;

    public RectHandle(Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectHandle)) {
            return false;
        }
        return Objects.equals(this.rect, ((RectHandle) obj).rect);
    }

    @Override
    public final int hashCode() {
        // This needs a non-null rect, while equals also matches two handles whose rects are both
        // null.
        return this.rect.hashCode();
    }

    @Override
    public final String toString() {
        return "RectHandle(rect=" + this.rect + ")";
    }
}
