// Hand-written stand-in for a layout's child position provider under the later name app.placement.PlacementSpec, written
// from its one caller (app.ui.compose.LayoutMeasurePolicy's last kind, through app.editor2.PlaceChild): where a measured
// child goes, as an IntOffset packed x in the high and y in the low 32 bits.
package app.placement;

public interface PlacementSpec {
    long offsetOf(app.layout.MeasuredNode child);
}
