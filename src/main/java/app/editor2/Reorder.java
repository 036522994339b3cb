/*
 * A value object for a reorder step: a PermissionHost axis, two ints and a long position. equals
 * compares axis by identity, the ints by value, and position through s0.a_2.d. copyWithPosition
 * keeps axis, fragment and from, and replaces only the position.
 */
package app.editor2;

import app.editor.TextHelpers;

public class Reorder {
    public final PermissionHost axis;
    public final int fragment;
    public final int from;
    public final long position;

    public Reorder(PermissionHost axis2, int fragment2, int fontFormat, long time) {
        this.axis = axis2;
        this.fragment = fragment2;
        this.from = fontFormat;
        this.position = time;
    }

    public static Reorder copyWithPosition(Reorder reorder, long position) {
        PermissionHost axis = reorder.axis;
        int fragment = reorder.fragment;
        int from = reorder.from;
        return new Reorder(axis, fragment, from, position);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // axis is compared with == rather than equals. Two Reorders whose axes are distinct
        // objects are unequal even if those objects compare equal with equals.
        return (obj instanceof Reorder) && this.axis == ((Reorder) obj).axis && this.fragment == ((Reorder) obj).fragment && this.from == ((Reorder) obj).from && s0.a_2.d(this.position, ((Reorder) obj).position);
    }

    public final int hashCode() {
        int axisHash = this.axis.hashCode() * 31;
        // The hash starts from axis.hashCode() * 31 and folds in fragment and then from through
        // combineHash with multiplier 31. Long.hashCode(position) is added last.
        int withFragment = TextHelpers.combineHash(this.fragment, axisHash, 31);
        int withFrom = TextHelpers.combineHash(this.from, withFragment, 31);
        return Long.hashCode(this.position) + withFrom;
    }

    public final String toString() {
        String timeS = s0.a_2.i(this.position);
        return "Reorder(axis=" + this.axis + ", frag=" + this.fragment + ", from=" + this.from + ", pos=" + timeS + ")";
    }
}
