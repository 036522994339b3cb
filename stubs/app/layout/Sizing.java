// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Sizing {
    public static <R> R fillMaxWidth(Object p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R height(Object p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R heightIn(Object p0, int p1, float p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R size(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R size(Object p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R widthIn(Object p0, float p1, int p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
