// Hand-written stand-in for Compose UI's AndroidComposeView (the Owner view) under its short name; the host View
// (composeview.ComposeHostView, through app.notes.operation.Density) is this.
package N0;

public abstract class x_2 extends android.view.ViewGroup {
    protected x_2(android.content.Context context) {
        super(context);
    }

    /** localToScreen(offset): the host lays its tree out in its own pixels, so the screen position adds its place. */
    public long J(java.lang.Object offset) {
        int[] at = new int[2];
        getLocationOnScreen(at);
        long o = offset instanceof s0.a_2 ? ((s0.a_2) offset).a : offset instanceof Number ? ((Number) offset).longValue() : 0L;
        return s0.a_2.a(Float.intBitsToFloat((int) (o >> 32)) + at[0], Float.intBitsToFloat((int) o) + at[1]);
    }
}
