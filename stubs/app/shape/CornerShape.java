// Hand-written stand-in for Compose foundation's RoundedCornerShape under the later name app.shape.CornerShape: B.d_2
// (its corner radius in dp); app.shape.RoundedShape is this too.
package app.shape;

public class CornerShape extends B.d_2 {
    public CornerShape(float radius) {
        super(radius);
    }
}
