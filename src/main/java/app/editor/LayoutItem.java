package app.editor;

/** Something placed at a position in the editor's layout; the editing text field's layout places it at x, y. */
public abstract class LayoutItem {
    public final double x;
    public final double y;

    protected LayoutItem(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
