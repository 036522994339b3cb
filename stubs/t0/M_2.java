// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class M_2 {
    /** Shadow.None */
    public static final t0.M_2 d = new t0.M_2();
    public Object a;
    public long b;
    public Object c;

    public M_2() {
    }

    /** Shadow(color, offset, blurRadius) */
    public M_2(long color, long offset, float blurRadius) {
        a = color;
        b = offset;
        c = blurRadius;
    }
}
