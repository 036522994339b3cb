// Stand-in for material3's CheckboxColors under the later name app.canvas.CheckColors: the checkmark's and the box's
// colours (packed ARGB longs); the plain host draws the box as a text mark.
package app.canvas;

public class CheckColors {
    public final long checkmarkColor;
    public final long boxColor;

    public CheckColors(long checkmarkColor, long boxColor) {
        this.checkmarkColor = checkmarkColor;
        this.boxColor = boxColor;
    }
}
