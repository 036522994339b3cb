// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package animation;

@SuppressWarnings({"unchecked", "unused"})
public class Transitions {
    public static <R> R fadeOut(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
