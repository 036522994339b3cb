// Hand-written stand-in: the Android View that an AndroidView composable hangs on its node, with the block to run when
// the node leaves the tree. The host adds the view as its child and lays it out over the node.
package M0;

public final class ViewElement implements m0.q_2 {
    public final android.view.View view;
    public final Object onRelease;

    public ViewElement(android.view.View view, Object onRelease) {
        this.view = view;
        this.onRelease = onRelease;
    }
}
