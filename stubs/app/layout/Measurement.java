// Hand-written stand-in for Compose UI's Placeable under the later name app.layout.Measurement: app.layout.MeasuredNode
// (and so the host's K0.j0_2) is one.
package app.layout;

public class Measurement extends androidx.compose.ui.layout.Placeable {
}
