// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package nodes;

@SuppressWarnings({"unchecked", "unused"})
public class NodeUpdates {
    public static void setKeyHash(int p0, Object p1, M0.e_2 p2, Object p3, M0.d_2 p4) { }
}
