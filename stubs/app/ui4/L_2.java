// Stand-in for Compose foundation's FocusableNode under the short name app.ui4.L_2, written from its callers: a
// modifier node that hears its focus change (OperationHandler), tells onFocusChange (Q), keeps a pinned handle (S)
// while focused, and sends focus and unfocus interactions to its interaction source (P, the last focus in R); a focus
// gain also launches a bring-into-view request for it (app.ui.compose.SuspendTask kind 7).
package app.ui4;

public class L_2 extends modifier.Node {
    /** isAttached, as the focus handler reads it */
    public boolean M_3;
    /** onFocusChange: told each new focus state */
    public T2.c_2 Q;
    /** the pinned handle held while focused */
    public y.O S;
    /** the layout node information of the focused node */
    public M0.i0_2 T;
    /** the interaction source the focus interactions go to */
    public s.k_2 P;
    /** the focus interaction sent last, until its unfocus */
    public s.d_2 R;
    private e3.u_2 scope;

    @Override
    public void onAttach() {
        M_3 = true;
    }

    @Override
    public void onDetach() {
        M_3 = false;
    }

    /** coroutineScope of the node: cancelled with the node's composition in the real UI, here one for the node. */
    public e3.u_2 E0() {
        if (scope == null) scope = (e3.u_2) e3.u_2.of(kotlinx.coroutines.CoroutineScopeKt.MainScope());
        return scope;
    }

    /** emitWithFallback(source, interaction): the source's buffer never suspends, so the interaction goes at once. */
    public void T0(s.k_2 source, Object interaction) {
        if (source != null) source.b(interaction);
    }
}
