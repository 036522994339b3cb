// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package measure;

@SuppressWarnings({"unchecked", "unused"})
public interface SubcomposeScope {
    default <R> R subcompose(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
