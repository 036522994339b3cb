// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package nodes;

@SuppressWarnings({"unchecked", "unused"})
public class BoardOps {
    public static android.view.View findView(Object p0) { return null; }
    public static <R> R layoutNode(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static void observeReads(Object p0, Object p1) { }
}
