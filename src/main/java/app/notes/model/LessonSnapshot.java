/*
 * Records a lesson block's rect, which createSnapshot takes and restoreSnapshot copies back.
 * equals compares rect through U2.j_2.b and hashCode uses rect.hashCode, so only rect counts.
 */
package app.notes.model;

import app.geometry.Rect2;

public final class LessonSnapshot implements SnapTarget {

    public final Rect2 rect;

    public LessonSnapshot(Rect2 rect2) {
        U2.j_2.f("rect", rect2);
        this.rect = rect2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonSnapshot)) {
            return false;
        }
        if (!U2.j_2.b(this.rect, ((LessonSnapshot) obj).rect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rect.hashCode();
    }

    @Override
    public final String toString() {
        return "LessonSnapshot(rect=" + this.rect + ")";
    }
}
