// Hand-written stand-in for Compose UI's ImageVector under a later name: the short-named z0.f_2 (which keeps the name).
package vector;

public class ImageVector extends app.graphics.ImageVector {
    public ImageVector(String name) {
        super(name);
    }
}
