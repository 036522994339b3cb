// Hand-written stand-in for Compose foundation's BorderStroke.
package o;

public class w_2 {
    public final float width;
    public final long color;

    public w_2(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
