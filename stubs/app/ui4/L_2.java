// Stand-in for Compose foundation's FocusableNode under the short name app.ui4.L_2, written from its callers: a
// modifier node whose focus gain launches a bring-into-view request for itself (app.ui.compose.SuspendTask kind 7),
// and whose focus change (app.editor.OperationHandler kind 2) calls its callback, pins it and emits focus interactions.
package app.ui4;

public class L_2 extends modifier.BaseNode {
    /** onFocusChange, or null. */
    public T2.c_2 Q;
    /** The pinned handle held while focused. */
    public y.O S;
    /** The coordinates of the focused bounds once placed, or null. */
    public M0.i0_2 T;
    /** The interaction source the focus interactions go to, or null. */
    public s.k_2 P;
    /** The Focus interaction emitted on the gain, until its Unfocus. */
    public s.d_2 R;

    /** coroutineScope */
    public kotlinx.coroutines.CoroutineScope E0() {
        return coroutineScope();
    }

    /** emitWithFallback: the interaction goes to the source at once. */
    public void T0(s.k_2 source, s.j_2 interaction) {
        source.b(interaction);
    }
}
