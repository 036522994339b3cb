// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class ConstraintsScope {
    public ConstraintsScope(measure.SubcomposeScope p0, long p1) { }
}
