// Hand-written stand-in for material3's Shapes under the later name app.canvas.ShapeSet: the medium shape its
// callers read (rounded corners of 12 dp, material3's default).
package app.canvas;

import app.shape.CornerShape;

public final class ShapeSet {
    public final CornerShape medium = new CornerShape(12f);
}
