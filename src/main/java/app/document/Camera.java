/*
 * A camera value whose toString, equals and hashCode are built wholly from constants, with no
 * fields at all. As a result every Camera equals every other Camera, since each comparison sets a
 * constant against itself, and all instances share one hash code and one string. hashCode folds
 * the constants with HashUtils.combineDouble and multiplier 31 in the same order that toString
 * lists them, then adds the hash of the last 0.0.
 */
package app.document;

import app.notes.HashUtils;

public final class Camera {
    public final String toString() {
        return "Camera(scrollX=1003512.0, scrollY=2000000.0, zoom=2.0, viewportW=64.0, viewportH=64.0, widthScale=1.0, translateX=0.0, translateY=0.0, linA=1.0, linB=0.0, linC=0.0, linD=1.0, pivotX=0.0, pivotY=0.0)";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Camera)) {
            return false;
        }
        return Double.compare(1003512.0d, 1003512.0d) == 0 && Double.compare(2000000.0d, 2000000.0d) == 0 && Double.compare(2.0d, 2.0d) == 0 && Double.compare(64.0d, 64.0d) == 0 && Double.compare(64.0d, 64.0d) == 0 && Double.compare(1.0d, 1.0d) == 0 && Double.compare(0.0d, 0.0d) == 0 && Double.compare(0.0d, 0.0d) == 0 && Double.compare(1.0d, 1.0d) == 0 && Double.compare(0.0d, 0.0d) == 0 && Double.compare(0.0d, 0.0d) == 0 && Double.compare(1.0d, 1.0d) == 0 && Double.compare(0.0d, 0.0d) == 0 && Double.compare(0.0d, 0.0d) == 0;
    }

    public final int hashCode() {
        int combineDouble = HashUtils.combineDouble(0.0d, HashUtils.combineDouble(1.0d, HashUtils.combineDouble(0.0d, HashUtils.combineDouble(0.0d, HashUtils.combineDouble(1.0d, HashUtils.combineDouble(0.0d, HashUtils.combineDouble(0.0d, HashUtils.combineDouble(1.0d, HashUtils.combineDouble(64.0d, HashUtils.combineDouble(64.0d, HashUtils.combineDouble(2.0d, HashUtils.combineDouble(2000000.0d, Double.hashCode(1003512.0d) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        double d2 = 0.0d;
        return Double.hashCode(d2) + combineDouble;
    }
}
