// Hand-written stand-in for Compose foundation's legacy text field state under its short name: the layout of its text
// (d(), null before it is laid out) and the states its selection reads: whether the start handle (m), end handle (n)
// and cursor handle (o) show, and whether haptics run (q).
package C;

public class v0_2 {
    public final W.Z_2 m = new W.Z_2(Boolean.FALSE);
    public final W.Z_2 n = new W.Z_2(Boolean.FALSE);
    public final W.Z_2 o = new W.Z_2(Boolean.FALSE);
    public final W.Z_2 q = new W.Z_2(Boolean.TRUE);
    public final W.Z_2 layout = new W.Z_2(null);
    /** The selection preview (A) and deletion preview (B) highlight ranges, collapsed at 0 when none. */
    public final W.Z_2 A = new W.Z_2(new X0.M_2(0L));
    public final W.Z_2 B = new W.Z_2(new X0.M_2(0L));
    /** The highlight's paint (y) and the selection background colour (z, unspecified until the field sets it). */
    public final t0.g_2 y = new t0.g_2();
    public long z = t0.t_2.g;

    /** The floating toolbar shown (t), the selection handle state (q) and the selection handles shown (h). */
    public final W.Z_2 floatingToolbar = new W.Z_2(Boolean.FALSE);
    public final W.Z_2 handleState = new W.Z_2(j0_2.None);
    public final W.Z_2 selectionHandles = new W.Z_2(Boolean.FALSE);
    /** onValueChange of the field (v): what a new value is handed to; none until a text field sets it. */
    public T2.c_2 v = value -> kotlin.Unit.INSTANCE;

    public void t(boolean shown) {
        floatingToolbar.setValue(shown);
    }

    public void q(j0_2 state) {
        handleState.setValue(state);
    }

    public void h(boolean shown) {
        selectionHandles.setValue(shown);
    }

    public g1 d() {
        return (g1) layout.getValue();
    }
}
