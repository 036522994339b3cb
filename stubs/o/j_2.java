// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class j_2 {
    public j_2(o.k_2 p0, Object p1, int p2) { }
}
