// Stand-in for AndroidSVG's view box (SVG.Box) under the shrunk name X1.t_2.
package X1;

public final class t_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public t_2(float minX, float minY, float width, float height) {
        this.a = minX;
        this.b = minY;
        this.c = width;
        this.d = height;
    }
}
