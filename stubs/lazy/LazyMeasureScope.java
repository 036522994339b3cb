// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazy;

@SuppressWarnings({"unchecked", "unused"})
public class LazyMeasureScope {
    public LazyMeasureScope(lazy.LazyItemContentFactory p0, measure.SubcomposeScope p1) { }
}
