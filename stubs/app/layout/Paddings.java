// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Paddings {
    public static <R> R all(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R symmetric(Object p0, int p1, int p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R symmetric(Object p0, float p1, float p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
