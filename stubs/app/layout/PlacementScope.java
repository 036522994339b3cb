// Hand-written stand-in for Compose UI's Placeable.PlacementScope under the later name app.layout.PlacementScope: the
// host's placement scope (K0.i0_2) is one; place puts a placeable (the host's K0.j0_2) at (x, y).
package app.layout;

public class PlacementScope extends androidx.compose.ui.layout.Placeable.PlacementScope {
    public static void place(app.layout.PlacementScope scope, app.layout.Measurement placeable, int x, int y) {
        K0.i0_2.i((K0.i0_2) scope, (K0.j0_2) placeable, x, y);
    }
}
