// Stand-in for foundation's BorderStroke under the later name surface.Stroke: an o.w_2.
package surface;

public class Stroke extends o.w_2 {
    public Stroke(float width, long color) {
        super(width, color);
    }
}
