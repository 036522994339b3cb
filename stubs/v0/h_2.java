// Hand-written stand-in for Compose UI's Stroke draw style of a DrawScope (width, miter, cap, join, path effect).
package v0;

public class h_2 extends e_2 {
    public final float width, miter;
    public final int cap, join;

    /** Stroke$default(width, miter, cap, join, pathEffect, mask) */
    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
