// Hand-written stand-in for Compose foundation's PaddingValues (start, top, end, bottom in dp).
package u;

public class u0_2 {
    public final float start, top, end, bottom;

    public u0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
