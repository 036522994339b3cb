// Hand-written stand-in for Compose UI's ImageVector under a later name: the short-named z0.f_2 (which keeps the name).
// The later names extend one another (z0.ImageVector, this, vector.ImageVector, app.vector.Icon,
// app.vector.ImageVector), and a built vector is the last, so it answers to each.
package app.graphics;

public class ImageVector extends z0.ImageVector {
    public ImageVector(String name) {
        super(name);
    }
}
