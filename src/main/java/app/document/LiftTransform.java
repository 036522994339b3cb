/*
 * An immutable 2D affine transform: a translation (dx, dy) plus a linear part a, b, c, d applied
 * about a pivot point. transformRect maps a rectangle's corners and returns their bounds, and
 * divideBy combines this transform with the inverse of another. Equality and hashing cover dx, dy,
 * pivot and a to d; m00 to m11 copy a to d and are left out of both.
 */
package app.document;

import app.editor.TextHelpers;
import app.notes.HashUtils;
import app.util.GraphicsUtils;

import app.util.BuilderUtils;

import app.geometry.Point2;
import app.geometry.Rect2;

public final class LiftTransform {
    /**
     * Mask 127 sets bits 1 and 2, so both offsets are zero; the short constructor always uses the
     * origin as pivot and an identity linear part.
     */
    public static final LiftTransform IDENTITY = new LiftTransform(0.0d, 0.0d, 127);
    public final double dx;
    public final double dy;
    public final Point2 pivot;
    /**
     * In transformRect, x - px feeds a into x' and b into y', and y - py feeds c into x' and d
     * into y'.
     */
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    // The linear part under its matrix names: m00 = a, m01 = b, m10 = c, m11 = d
    public final double m00;
    public final double m01;
    public final double m10;
    public final double m11;

    // Bits 1 and 2 of the mask reset dx and dy to zero
    public LiftTransform(double dx, double dy, int mask) {
        this((mask & 1) != 0 ? 0.0d : dx, (mask & 2) != 0 ? 0.0d : dy, Point2.ORIGIN, 1.0d, 0.0d, 0.0d, 1.0d);
    }

    public LiftTransform(double dx, double dy, Point2 pivot, double a, double b, double c, double d) {
        U2.j_2.f("pivot", pivot);
        this.dx = dx;
        this.dy = dy;
        this.pivot = pivot;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.m00 = a;
        this.m01 = b;
        this.m10 = c;
        this.m11 = d;
    }

    /** The name the renderer uses for {@link #getInvalid}. */
    public final boolean isIdentity() {
        return getInvalid();
    }

    // True when the linear part is the identity, so only the translation applies
    public final boolean getInvalid() {
        // The comparison is exact, so a value of 0.9999999 already counts as a linear part.
        return this.a == 1.0d && this.b == 0.0d && this.c == 0.0d && this.d == 1.0d;
    }

    public final Rect2 transformRect(Rect2 r) {
        U2.j_2.f("r", r);
        double ry = r.y;
        double rx = r.x;
        if (getInvalid()) {
            // With no linear part the rectangle only shifts, and the pivot plays no role.
            return r.offset(this.dx, this.dy);
        }
        // Each corner maps as x' = a(x - px) + c(y - py) + px + dx and y' = b(x - px) + d(y - py)
        // + py + dy, where (px, py) is the pivot.
        Point2 topLeft = getInvalid() ? new Point2(rx + this.dx, ry + this.dy) : new Point2(this.c * (ry - this.pivot.y) + (this.a * (rx - this.pivot.x) + this.pivot.x) + this.dx, (ry - this.pivot.y) * this.d + ((rx - this.pivot.x) * this.b + this.pivot.y) + this.dy);
        double rx2 = r.right();
        Point2 topRight = getInvalid() ? new Point2(rx2 + this.dx, ry + this.dy) : new Point2(this.c * (ry - this.pivot.y) + (this.a * (rx2 - this.pivot.x) + this.pivot.x) + this.dx, (ry - this.pivot.y) * this.d + ((rx2 - this.pivot.x) * this.b + this.pivot.y) + this.dy);
        double rx3 = r.right();
        double ry2 = r.bottom();
        Point2 bottomRight = getInvalid() ? new Point2(rx3 + this.dx, ry2 + this.dy) : new Point2(this.c * (ry2 - this.pivot.y) + (this.a * (rx3 - this.pivot.x) + this.pivot.x) + this.dx, this.d * (ry2 - this.pivot.y) + ((rx3 - this.pivot.x) * this.b + this.pivot.y) + this.dy);
        double ry3 = r.bottom();
        Point2 bottomLeft = getInvalid() ? new Point2(rx + this.dx, ry3 + this.dy) : new Point2(this.c * (ry3 - this.pivot.y) + (this.a * (rx - this.pivot.x) + this.pivot.x) + this.dx, this.d * (ry3 - this.pivot.y) + (this.b * (rx - this.pivot.x) + this.pivot.y) + this.dy);
        // Mapping all four corners matters under rotation: with pivot at the origin and a = 0, b =
        // 1, c = -1, d = 0, the rectangle (0,0)-(2,1) maps to (0,0), (0,2), (-1,2), (-1,0), which
        // computeBounds then encloses.
        return GraphicsUtils.computeBounds(G2.m_2.h0(new Point2[]{topLeft, topRight, bottomRight, bottomLeft}));
    }

    public final LiftTransform divideBy(LiftTransform built) {
        U2.j_2.f("built", built);
        double det = (built.a * built.d) - (built.b * built.c);
        // A near-singular linear part has no usable inverse, so this transform is returned
        // unchanged rather than dividing by a tiny determinant.
        if (Math.abs(det) < 1.0E-12d) {
            return this;
        }
        // Entries of the inverse of built's 2x2 part, which is 1/det times [[d, -b], [-c, a]].
        double inv00 = built.d / det;
        double inv01 = (-built.b) / det;
        double inv10 = (-built.c) / det;
        double inv11 = built.a / det;
        double newA = (this.c * inv01) + (this.a * inv00);
        double newB = (inv01 * this.d) + (inv00 * this.b);
        double newC = (this.c * inv11) + (this.a * inv10);
        double newD = (this.d * inv11) + (this.b * inv10);
        // The translation subtracts built's offset as mapped by the new linear part, and the pivot
        // is kept from this. Dividing a transform by itself gives a = d = 1, b = c = 0 and dx = dy
        // = 0, because newA = (ad - bc)/det = 1 and newDx = dx - dx.
        return new LiftTransform(this.dx - ((newC * built.dy) + (newA * built.dx)), this.dy - ((built.dy * newD) + (built.dx * newB)), this.pivot, newA, newB, newC, newD);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiftTransform)) {
            return false;
        }
        LiftTransform liftTransform = (LiftTransform) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.dx, liftTransform.dx) != 0) {
            return false;
        }
        if (Double.compare(this.dy, liftTransform.dy) != 0) {
            return false;
        }
        if (!U2.j_2.b(this.pivot, liftTransform.pivot)) {
            return false;
        }
        if (Double.compare(this.a, liftTransform.a) != 0) {
            return false;
        }
        if (Double.compare(this.b, liftTransform.b) != 0) {
            return false;
        }
        if (Double.compare(this.c, liftTransform.c) != 0) {
            return false;
        }
        return Double.compare(this.d, liftTransform.d) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields as equals, in the same order.
        int hash = Double.hashCode(this.dx) * 31;
        int withDy = HashUtils.combine(this.dy, hash, 31);
        int withPivot = (this.pivot.hashCode() + withDy) * 31;
        int withA = HashUtils.combine(this.a, withPivot, 31);
        int withB = HashUtils.combine(this.b, withA, 31);
        int withC = HashUtils.combine(this.c, withB, 31);
        return Double.hashCode(this.d) + withC;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextHelpers.buildWithDouble("LiftTransform(dx=", this.dx, ", dy=");
        builder.append(this.dy);
        builder.append(", pivot=");
        builder.append(this.pivot);
        BuilderUtils.appendField(builder, ", a=", this.a, ", b=");
        builder.append(this.b);
        BuilderUtils.appendField(builder, ", c=", this.c, ", d=");
        return TextHelpers.appendDouble(builder, this.d, ")");
    }
}
