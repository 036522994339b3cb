// Hand-written stand-in for Compose UI's PathNode.RelativeMoveTo under its short name: one path command, as the path
// builder (S1.d_2) writes them.
package z0;

public class v_2 {
    public final float dx, dy;

    public v_2(float p0, float p1) {
        dx = p0;
        dy = p1;
    }

    @Override
    public String toString() {
        return "m " + dx + ' ' + dy;
    }
}
