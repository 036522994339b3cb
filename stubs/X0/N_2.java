// Hand-written stand-in for Compose UI's TextStyle: the colour and font size a Text takes from it (the other
// attributes are kept for the callers that pass them on).
package X0;

public class N_2 {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    /** The span part (spanStyle) that a text field's draw reads. */
    public final F_2 a;

    /** TextStyle$default(color, fontSize, fontWeight, fontFamily, letterSpacing, ..., mask): mask bit 0 leaves the colour
     *  unspecified, bit 1 the font size. */
    public N_2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int p5, long p6, int mask) {
        this.color = (mask & 1) != 0 ? 16L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.a = new F_2(this.color, this.fontSize, fontWeight instanceof b1.l_2 ? fontWeight : null, null, null, fontFamily, null, letterSpacing,
                null, null, null, 0L, null, null, 0x800 | (mask & 3));
    }

    /** getColor */
    public long b() {
        return color;
    }
}
