/*
 * Holds an immutable set of stroke parameters: a width, a miter limit, cap and join codes, and an
 * optional path effect. Equality, the hash and the text form are all built from these five fields.
 */
package graphics.draw;

import app.editor.TextHelpers;

import U2.Intrinsics;

import graphics.core.LessonMeta;

public final class Stroke extends LessonHandle {
    public final float width;
    public final float miter;
    /**
     * Cap code, which toString names as 0 Butt, 1 Round and 2 Square; any other value prints as
     * Unknown.
     */
    public final int cap;
    /**
     * Join code, which toString names as 0 Miter, 1 Round and 2 Bevel.
     */
    public final int join;
    public final LessonMeta pathEffect;

    // Bits of mask select the defaults for the optional arguments
    public Stroke(float width, float miter, int cap, int join, LessonMeta pathEffect, int mask) {
        // Example: mask 6 sets miter to 4.0 and cap to 0, while join and pathEffect keep the
        // passed values. The 1 bit is never tested, so width always comes from the argument.
        miter = (mask & 2) != 0 ? 4.0f : miter;
        cap = (mask & 4) != 0 ? 0 : cap;
        join = (mask & 8) != 0 ? 0 : join;
        // The default cap 0 and join 0 print as Butt and Miter.
        pathEffect = (mask & 16) != 0 ? null : pathEffect;
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stroke)) {
            return false;
        }
        Stroke stroke = (Stroke) obj;
        // Floats are compared with ==, so a stroke whose width or miter is NaN is equal only to
        // itself, through the identity check above.
        return this.width == stroke.width && this.miter == stroke.miter && this.cap == stroke.cap && this.join == stroke.join && Intrinsics.areEqual(this.pathEffect, stroke.pathEffect);
    }

    @Override
    public final int hashCode() {
        int hash = TextHelpers.hashIntCombine(this.join, TextHelpers.hashIntCombine(this.cap, TextHelpers.hashFloatCombine(Float.hashCode(this.width) * 31, 31, this.miter), 31), 31);
        LessonMeta effect = this.pathEffect;
        // A null path effect adds 0 to the hash.
        return hash + (effect != null ? effect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String capName;
        String joinName;
        StringBuilder sb = new StringBuilder("Stroke(width=");
        sb.append(this.width);
        sb.append(", miter=");
        sb.append(this.miter);
        sb.append(", cap=");
        int cap = this.cap;
        if (cap == 0) {
            capName = "Butt";
        } else if (cap == 1) {
            capName = "Round";
        } else if (cap == 2) {
            capName = "Square";
        } else {
            capName = "Unknown";
        }
        sb.append(capName);
        sb.append(", join=");
        int join = this.join;
        if (join == 0) {
            joinName = "Miter";
        } else if (join == 1) {
            joinName = "Round";
        } else if (join == 2) {
            joinName = "Bevel";
        } else {
            joinName = "Unknown";
        }
        sb.append(joinName);
        sb.append(", pathEffect=");
        sb.append(this.pathEffect);
        sb.append(')');
        return sb.toString();
    }
}
