// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.nodes;

@SuppressWarnings({"unchecked", "unused"})
public class NodeIdentity {
    public static void setNodeHash(int p0, Object p1, M0.e_2 p2, Object p3, M0.d_2 p4) { }
}
