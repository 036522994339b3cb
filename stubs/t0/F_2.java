// Hand-written stand-in for Compose UI's Outline.Generic: the outline of a path (t0.z_2 is the Outline base under its
// shrunk name).
package t0;

public class F_2 extends t0.z_2 {
    public final Object f;

    public F_2(t0.i_2 path) {
        this.f = path;
    }
}
