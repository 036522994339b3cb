// Stand-in for Compose foundation's Selection under a later name: its start and end anchors.
package app.selection;

public final class Selection {
    public final Object start;
    public final Object end;

    public Selection(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
