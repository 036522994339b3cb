// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class s_2 {
    public s_2(Object p0, Object p1, int p2, int p3) { }
}
