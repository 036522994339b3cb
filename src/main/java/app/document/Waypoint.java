/*
 * Immutable value holding a named view position: centre coordinates cx and cy and a zoom level,
 * with value equality over all four fields.
 */
package app.document;

public final class Waypoint {
    public final double cx;
    public final double cy;
    public final String name;
    public final double zoom;

    public Waypoint(String name, double cx, double cy, double zoom) {
        this.name = name;
        this.cx = cx;
        this.cy = cy;
        this.zoom = zoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Waypoint)) {
            return false;
        }
        Waypoint waypoint = (Waypoint) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ;
        // hashCode uses the same four fields, so equal waypoints hash alike.
        if (!U2.j_2.b(this.name, waypoint.name) || Double.compare(this.cx, waypoint.cx) != 0 || Double.compare(this.cy, waypoint.cy) != 0 || Double.compare(this.zoom, waypoint.zoom) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.zoom) + app.notes.D_2.a(this.cy, app.notes.D_2.a(this.cx, this.name.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Waypoint(name=");
        sb.append(this.name);
        sb.append(", cx=");
        sb.append(this.cx);
        E0.a_2.z(sb, ", cy=", this.cy, ", zoom=");
        return a2.t_2.h(sb, this.zoom, ")");
    }
}
