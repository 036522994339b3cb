// Stand-in for Compose foundation's BorderStroke under a later name (the assistant panel's card border): o.w_2.
package app.border;

public class StrokeSpec extends o.w_2 {
    public StrokeSpec(float width, long color) {
        super(width, color);
    }
}
