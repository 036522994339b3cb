// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylist;

@SuppressWarnings({"unchecked", "unused"})
public class Navigator {
    public Object awaitLayoutModifier = m0.n_2.a;
    public Object beyondBoundsInfo;
    public Object interactionSource;
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public Object prefetchState;
    public Object remeasurementModifier = m0.n_2.a;
}
