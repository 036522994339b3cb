// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package shape;

@SuppressWarnings({"unchecked", "unused"})
public class CornerShapes {
    public static <R> R rounded(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
