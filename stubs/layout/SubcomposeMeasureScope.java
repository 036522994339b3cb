// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public interface SubcomposeMeasureScope extends K0.v0_2 {
    default java.lang.Object layout(int p0, int p1, Object p2, Object p3) { return null; }
}
