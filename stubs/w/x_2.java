// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package w;

@SuppressWarnings({"unchecked", "unused"})
public class x_2 {
    public static w.v_2 a(Object p0) { return null; }
}
