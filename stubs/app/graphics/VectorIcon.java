// Hand-written stand-in for Compose UI's ImageVector under the later name app.graphics.VectorIcon: z0.f_2 through
// vector.VectorIcon; z0.ImageVector and the later names extend it, so a built vector answers to it too.
package app.graphics;

public class VectorIcon extends vector.VectorIcon {
    public VectorIcon(String name) {
        super(name);
    }
}
