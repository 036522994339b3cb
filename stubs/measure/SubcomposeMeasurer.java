// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package measure;

@SuppressWarnings({"unchecked", "unused"})
public interface SubcomposeMeasurer {
    default java.lang.Object measure(measure.SubcomposeScope p0, Object p1, Object p2) { return null; }
}
