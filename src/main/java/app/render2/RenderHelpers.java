package app.render2;

import app.geometry.Point2;
import app.settings.Settings2;

/** Small helpers of the vector renderer, and the settings last saved from the editor's panels. */
public class RenderHelpers {
    /** The settings the editor last stored; every panel that changes settings writes it. */
    public static volatile Settings2 sharedInstance;

    /**
     * Which side of the edge from start to end the point lies on: positive on the left (counter-clockwise),
     * negative on the right, zero on the line.
     */
    public static double crossProduct(Point2 start, Point2 end, Point2 point) {
        return (end.x - start.x) * (point.y - start.y) - (end.y - start.y) * (point.x - start.x);
    }

    /** The point a fraction t of the way from a to b. */
    public static Point2 lerpPoint(Point2 a, Point2 b, double t) {
        return new Point2(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t);
    }

    /**
     * Adds the triangle to the buffer as three own vertices coloured by the shader, halving it (up to depth 5)
     * while a midpoint's shader colour differs from the blend of its corners, as BelvalinHelpers.subdivideTriangle
     * does for an indexed mesh (each channel within 3 of the corners' mean).
     */
    public static void addShadedTriangle(app.buffer.ColorVertexBuffer buffer, app.text.StateHolder shader, Point2 p0, Point2 p1, Point2 p2,
            app.notes.model.Color2 c0, app.notes.model.Color2 c1, app.notes.model.Color2 c2, int depth) {
        if (depth < 5) {
            Point2 m01 = lerpPoint(p0, p1, 0.5);
            Point2 m12 = lerpPoint(p1, p2, 0.5);
            Point2 m20 = lerpPoint(p2, p0, 0.5);
            app.notes.model.Color2 k01 = shader.colorAt(m01);
            app.notes.model.Color2 k12 = shader.colorAt(m12);
            app.notes.model.Color2 k20 = shader.colorAt(m20);
            if (!nearBlend(k01, c0, c1) || !nearBlend(k12, c1, c2) || !nearBlend(k20, c2, c0)) {
                addShadedTriangle(buffer, shader, p0, m01, m20, c0, k01, k20, depth + 1);
                addShadedTriangle(buffer, shader, m01, p1, m12, k01, c1, k12, depth + 1);
                addShadedTriangle(buffer, shader, m20, m12, p2, k20, k12, c2, depth + 1);
                addShadedTriangle(buffer, shader, m01, m12, m20, k01, k12, k20, depth + 1);
                return;
            }
        }
        buffer.add(p0.x, p0.y, c0.toArgb());
        buffer.add(p1.x, p1.y, c1.toArgb());
        buffer.add(p2.x, p2.y, c2.toArgb());
    }

    private static boolean nearBlend(app.notes.model.Color2 c, app.notes.model.Color2 a, app.notes.model.Color2 b) {
        return Math.abs(c.red - (a.red + b.red) / 2) <= 3 && Math.abs(c.green - (a.green + b.green) / 2) <= 3
                && Math.abs(c.blue - (a.blue + b.blue) / 2) <= 3 && Math.abs(c.alpha - (a.alpha + b.alpha) / 2) <= 3;
    }
}
