// Hand-written stand-in for material3's TextFieldColors under the later name app.canvas.HomeActions: the text
// field's colours as packed ARGB longs (brushColor is the cursor's).
package app.canvas;

public class HomeActions {
    public final long brushColor;

    public HomeActions(long brushColor) {
        this.brushColor = brushColor;
    }
}
