// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class g2_2 {
    public g2_2(Object p0, boolean p1, Object p2, int p3) { }
}
