// Stand-in for Compose foundation's DragStopped event under its short name: a is the velocity at release, packed as
// two floats.
package q;

public class x_2 {
    public final long a;

    public x_2(long velocity) {
        a = velocity;
    }
}
