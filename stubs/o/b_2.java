// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public b_2(int p0, Object p1, Object p2) { }
}
