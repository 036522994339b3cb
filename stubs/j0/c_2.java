// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j0;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public c_2(Object p0, Object p1, Object p2, int p3) { }
}
