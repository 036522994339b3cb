/*
 * Draws one text line showing count, formatted through the toolbar_count_fmt resource, in the
 * stored color passed with 0.75 to t0.t_2.b, at the size from i2.c_2.E(14) with weight b1.l_2.B,
 * and only when the flag test passes.
 */
package app.editor2;

public final class CountLabel implements T2.e_2 {
    public final int count;
    public final long color;

    public CountLabel(int count, long color) {
        this.count = count;
        this.color = color;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Flags 2 give U the arguments 0 and false, and flags 5 give 1 and true; when U returns
        // false only X runs and no text is drawn.
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            String text = Q.c_2.Z(R.string.toolbar_count_fmt, new Object[]{Integer.valueOf(this.count)}, composer);
            long textColor = t0.t_2.b(0.75f, this.color);
            long fontSize = i2.c_2.E(14);
            b1.l_2 fontWeight = b1.l_2.B;
            S.U2_2.b(text, u.d_2.D(m0.n_2.a, 4, 0.0f, 10, 0.0f, 10), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
