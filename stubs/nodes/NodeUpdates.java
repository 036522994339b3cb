// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package nodes;

@SuppressWarnings({"unchecked", "unused"})
public class NodeUpdates {
    public static void setKeyHash(int p0, Object p1, M0.e_2 p2, Object p3, M0.d_2 p4) { M0.Emit.keyHash(p1, p0, p2); }
}
