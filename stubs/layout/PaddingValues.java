// Hand-written stand-in for foundation's PaddingValues under the later name layout.PaddingValues: the four paddings (dp).
package layout;

public class PaddingValues implements u.s0_2 {
    public final float start, top, end, bottom;

    public PaddingValues(float p0, float p1, float p2, float p3) {
        start = p0;
        top = p1;
        end = p2;
        bottom = p3;
    }
}
