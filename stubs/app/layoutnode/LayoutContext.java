// Stand-in for Compose UI's LayoutCoordinates under the later name app.layoutnode.LayoutContext; the host's node
// coordinates (composeview.NodeCoordinates) are one.
package app.layoutnode;

public interface LayoutContext extends app.layout.LayoutContext {
}
