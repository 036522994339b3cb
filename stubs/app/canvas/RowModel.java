// Stand-in for material3's list-item colours under the later name app.canvas.RowModel (packed ARGB longs).
package app.canvas;

public class RowModel {
    public final long containerColor;
    public final long contentColor;

    public RowModel(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
