// Stand-in for Compose UI's Stroke draw style under a later name: the host's Stroke (v0.h_2).
package graphics.draw;

public class StrokeStyle extends v0.h_2 {
    /** Stroke$default(width, miter, cap, join, pathEffect, mask) */
    public StrokeStyle(float p0, float p1, int p2, int p3, Object p4, int p5) {
        super(p0, p1, p2, p3, p4, p5);
    }
}
