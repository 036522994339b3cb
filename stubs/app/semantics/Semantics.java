// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.semantics;

@SuppressWarnings({"unchecked", "unused"})
public class Semantics {
    public static <R> R semantics(Object p0, boolean p1, Object p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
