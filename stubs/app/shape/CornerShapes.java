// Hand-written stand-in for Compose foundation's RoundedCornerShape factory under the later name app.shape.CornerShapes:
// app.shape.Shapes.
package app.shape;

public class CornerShapes extends Shapes {
}
