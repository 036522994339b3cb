// Stand-in for Compose foundation's focusable pinning node under its short name, written from its caller
// (app.editor.OperationHandler kind 1): whether it is attached, and the handle it pins while focused.
package m1;

public class t_2 extends modifier.Node {
    /** isAttached, as the focus handler reads it */
    public boolean M_3;
    /** the pinned handle held while focused, or null */
    public y.O Q;

    @Override
    public void onAttach() {
        M_3 = true;
    }

    @Override
    public void onDetach() {
        M_3 = false;
    }
}
