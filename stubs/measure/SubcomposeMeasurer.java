// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package measure;

@SuppressWarnings({"unchecked", "unused"})
public class SubcomposeMeasurer {
    public java.lang.Object measure(measure.SubcomposeScope p0, Object p1, Object p2) { return null; }
}
