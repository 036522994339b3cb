// Hand-written stand-in for Compose UI's Modifier.Node: the node a modifier element creates for a layout node.
package m0;

public abstract class p_2 {
    public M0.LayoutNode layoutNode;
    public M0.Z_2 element;
    public boolean isAttached;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
