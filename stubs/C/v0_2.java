// Hand-written stand-in for Compose foundation's legacy text field state under its short name; it is an
// app.ui.compose.TextFieldState, its later name, so that one object serves files of either naming. The short members:
// the layout of its text (d(), the state's layoutResult), the handle state (q(state), an EditMode, which C.j0_2
// names), the states its selection reads: whether the start handle (m), end handle (n) and cursor handle (o) show,
// and whether haptics run (q).
package C;

public class v0_2 extends app.ui.compose.TextFieldState {
    public final W.Z_2 m = new W.Z_2(Boolean.FALSE);
    public final W.Z_2 n = new W.Z_2(Boolean.FALSE);
    public final W.Z_2 o = new W.Z_2(Boolean.FALSE);
    public final W.Z_2 q = new W.Z_2(Boolean.TRUE);
    /** The selection preview (A) and deletion preview (B) highlight ranges: the same states as selectionPreview and
     *  deletionPreview. */
    public final W.Z_2 A = selectionPreview;
    public final W.Z_2 B = deletionPreview;
    /** The highlight's paint (y) and the selection background colour (z, unspecified until the field sets it). */
    public final t0.g_2 y = new t0.g_2();
    public long z = t0.t_2.g;

    /** The floating toolbar shown (t) and the selection handles shown (h). */
    public final W.Z_2 floatingToolbar = new W.Z_2(Boolean.FALSE);
    public final W.Z_2 selectionHandles = new W.Z_2(Boolean.FALSE);
    /** onValueChange of the field (v): hands a new value on to onValueChange. */
    public T2.c_2 v = value -> onValueChange.h(value);

    public void t(boolean shown) {
        floatingToolbar.setValue(shown);
    }

    /** setHandleState (the values of C.j0_2 are EditMode's) */
    public void q(app.ui.compose.EditMode state) {
        handleStateValue.setValue(state);
    }

    public void h(boolean shown) {
        selectionHandles.setValue(shown);
    }

    public g1 d() {
        return layoutResult();
    }
}
