/*
 * Mutable state for a rotation handle: a pivot, the handle angle in radians, a radius and several
 * flags. direction() turns the angle into a unit vector, which the other two methods use for
 * measuring a cursor against the pivot and for spacing lock handles. pivot must be set before
 * either of those is called.
 */
package app.editor;

import app.geometry.Point2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RotationState {
    public Point2 pivot;
    public double angle = 0.0;  // direction the handle currently points
    public double radius = 0.0;
    public boolean active = false;
    public boolean flipped = false;
    public boolean snapping = false;
    public boolean dragging = false;

    public final Point2 direction() {
        return new Point2(
                Math.cos(angle),
                Math.sin(angle)
        );
    }

    public final double projectOntoDirection(Point2 cursor) {
        Point2 rel = cursor.minus(pivot);
        Point2 dir = direction();
        // This is the 2D cross product of direction and cursor offset, a signed perpendicular
        // distance from the line through the pivot. Example: angle 0 and cursor at pivot + (3, 2)
        // give 2.
        return rel.y * dir.x + rel.x * -dir.y;
    }

    public ArrayList createLockHandles(){
        // Spacing is radius * 0.442; with radius 100 and two locks, mid is 0.5, so the handles sit
        // at offsets -22.1 and +22.1 along the direction, centred on the pivot.
        double spacing = radius * 0.17 * 2.6;
        List<LockType> locks = G2.m_2.h0(new LockType[]{LockType.LOCK_POS, LockType.LOCK_ANGLE});
        final double n = locks.size();
        double mid = ((n - 1) / 2.0);

        final Point2 dir = direction();

        ArrayList res = new ArrayList<>(G2.q_2.K0(locks, 10));
        int index = 0;
        Iterator<LockType> it = locks.iterator();
        while (it.hasNext()) {
            LockType lock = it.next();

            if (index < 0) {
                G2.p_2.J0();
                throw null;
            }
            double offset = (index - mid) * spacing;

            Point2 pos = pivot.plus(
                    dir.times(offset)
            );

            res.add(new F2.h_2(lock, pos));
            index++;
        }
        return res;
    }
}
