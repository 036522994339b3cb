// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.draw;

@SuppressWarnings({"unchecked", "unused"})
public class Offset {
    // Ignores the float and returns the receiver, unlike Compose's alpha, which adds a layer.
    public static <R> R alpha(Object p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static m0.q_2 applyOffset(Object p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 clip(Object p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
    public static <R> R offset(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static m0.q_2 clipToBounds(Object p0) { return p0 instanceof m0.q_2 ? (m0.q_2) p0 : m0.n_2.a; }
}
