// Hand-written stand-in for Compose UI's ImageVector under a later name: the short-named z0.f_2 (which keeps the name).
package z0;

public class ImageVector extends app.graphics.VectorIcon {
    public ImageVector(String name) {
        super(name);
    }
}
