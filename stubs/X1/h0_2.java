// Stand-in for AndroidSVG's root <svg> element (SVG.Svg) under the shrunk name X1.h0_2:
// d and e are the document's width and height (-1 when not given), o its view box when one is set.
package X1;

public final class h0_2 {
    public float d;
    public float e;
    public t_2 o;

    public h0_2(float width, float height) {
        this.d = width;
        this.e = height;
    }
}
