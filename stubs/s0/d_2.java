// Hand-written stand-in for Compose UI's Size (boxed): width and height packed as two floats.
package s0;

public class d_2 {
    public final long a;

    public d_2(long packed) {
        a = packed;
    }
}
