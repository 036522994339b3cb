// Hand-written stand-in for Compose foundation's RoundedCornerShape factories under the later name app.shape.Shapes:
// a shape with the given corner radius in dp; CIRCLE is B.e_2's circle radius (NaN: half the size).
package app.shape;

public class Shapes {
    public static final app.shape.CornerShape CIRCLE = new RoundedShape(Float.NaN);

    public static app.shape.CornerShape rounded(int radius) { return new RoundedShape(radius); }

    public static app.shape.CornerShape rounded(float radius) { return new RoundedShape(radius); }
}
