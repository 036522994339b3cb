// Hand-written stand-in for Compose foundation's RoundedCornerShape under the later name app.shape.RoundedShape:
// app.shape.CornerShape (B.d_2).
package app.shape;

public class RoundedShape extends CornerShape {
    public RoundedShape(float radius) {
        super(radius);
    }
}
