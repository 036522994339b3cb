// Stand-in for material3's button colours under the later name app.canvas.ButtonStyle: container and content colours
// (packed ARGB longs).
package app.canvas;

public class ButtonStyle {
    public final long containerColor;
    public final long contentColor;

    public ButtonStyle(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
