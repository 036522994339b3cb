// Stand-in for Compose foundation's selection-handle position under a later name: where an anchor's handle sits in the
// selection container. The plain host registers no selectables, so no anchor has a position (Offset.Unspecified).
package app.selection;

public final class SelectionGeometry {
    private SelectionGeometry() {
    }

    public static long handlePosition(SelectionManager manager, long containerSize, Object anchor) {
        return 9205357640488583168L;
    }
}
