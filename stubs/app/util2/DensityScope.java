// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.util2;

@SuppressWarnings({"unchecked", "unused"})
public interface DensityScope {
    default <R> R convert(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    default float toDp(int p0) { return 0; }
    default float toPx(float p0) { return 0; }
    default long toPx(java.lang.Object p0) { return 0; }
}
