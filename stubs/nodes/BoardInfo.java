// Hand-written stand-in for Compose UI's LayoutCoordinates under the later name nodes.BoardInfo, as a
// GlobalPositionAwareModifierNode is handed them; app.layout.LayoutContext (composeview.NodeCoordinates) is this.
package nodes;

public interface BoardInfo extends K0.u_2 {
}
