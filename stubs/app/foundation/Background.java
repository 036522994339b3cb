// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class Background {
    public static <R> R background(Object p0, Object p1, Object p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R horizontalScroll(Object p0, Object p1, Object p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R rememberScrollState(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
