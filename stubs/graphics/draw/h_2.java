// Hand-written stand-in for Compose UI's Stroke draw style under its short name (width, miter, cap, join, path effect).
package graphics.draw;

public final class h_2 extends e_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;
    public final t0.j_2 e;

    public h_2(float width, float miter, int cap, int join, t0.j_2 pathEffect) {
        a = width;
        b = miter;
        c = cap;
        d = join;
        e = pathEffect;
    }
}
