/*
 * An immutable snapshot holding one rectangle. PluginObject.createSnapshot fills it from
 * currentRect, and restoreSnapshot copies it back; equality and hashing follow the rect.
 */
package app.notes.model;

import java.util.Objects;

import app.geometry.Rect2;

public final class PluginObjectGeometry implements SnapTarget {
    public final Rect2 rect;

    public PluginObjectGeometry(Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginObjectGeometry)) {
            return false;
        }
        return Objects.equals(this.rect, ((PluginObjectGeometry) obj).rect);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences rect, so it needs a non-null rect even though equals accepts two
        // nulls.
        return this.rect.hashCode();
    }

    @Override
    public final String toString() {
        return "PluginObjectGeometry(rect=" + this.rect + ")";
    }
}
