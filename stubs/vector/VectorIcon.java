// Hand-written stand-in for Compose UI's ImageVector under the later name vector.VectorIcon: the short-named z0.f_2
// (which keeps the name); the other later names extend it, so a built vector answers to it too.
package vector;

public class VectorIcon extends z0.f_2 {
    public VectorIcon(String name) {
        super(name);
    }
}
