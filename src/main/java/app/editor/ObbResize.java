/*
 * Value pair of an affine transform and the oriented box it produces, as returned by
 * ResizeUtils.computeResize, with field-wise equality, hashing and text form.
 */
package app.editor;

import app.geometry.OrientedBox;
import app.geometry.Transform;

public final class ObbResize {
    public final Transform transform;
    public final OrientedBox obb;

    public ObbResize(Transform transform, OrientedBox obb) {
        this.transform = transform;
        this.obb = obb;
    }

    public final Transform getTransform() {
        return transform;
    }

    public final OrientedBox getObb() {
        return obb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObbResize)) return false;
        ObbResize other2 = (ObbResize)other;

        if (!U2.j_2.b(this.transform, other2.transform)) return false;
        if (!U2.j_2.b(this.obb, other2.obb)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(transform) + hash(obb); both fields must be non-null or this throws
        // NullPointerException.
        int result = this.transform.hashCode() * 31;
        return this.obb.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ObbResize(transform=" + this.transform + ", obb=" + this.obb + ")";
    }
}
