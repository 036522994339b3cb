// Hand-written stand-in for Compose UI's Placeable under the later name app.measure.Placeable: its measured width
// and height (held as app.layout.MeasuredNode's); K0.j0_2, the short-named placeable the host makes, is one.
package app.measure;

public class Placeable extends app.layout.MeasuredNode {
}
