// Hand-written stand-in for Compose foundation's RoundedCornerShape factory under the later name
// app.shape.RoundedShapes: a shape with the given corner radius in dp.
package app.shape;

public class RoundedShapes {
    public static app.shape.RoundedShape create(float radius) { return new RoundedShape(radius); }

    public static app.shape.RoundedShape rounded(float radius) { return new RoundedShape(radius); }
}
