// Hand-written stand-in for Compose foundation's PaddingValues (start, top, end, bottom in dp).
package u;

public class u0_2 implements s0_2 {
    public final float start, top, end, bottom;

    public u0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The left padding (the start, left to right). */
    @Override
    public <R> R a(Object layoutDirection) {
        return (R) Float.valueOf(start);
    }

    /** The right padding (the end, left to right). */
    @Override
    public <R> R b(Object layoutDirection) {
        return (R) Float.valueOf(end);
    }
}
