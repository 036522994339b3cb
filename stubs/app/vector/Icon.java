// Hand-written stand-in for Compose UI's ImageVector under the later name app.vector.Icon: the short-named z0.f_2
// (which keeps the name); app.vector.ImageVector is this too.
package app.vector;

public class Icon extends vector.ImageVector {
    public Icon(String name) {
        super(name);
    }
}
