// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylist;

@SuppressWarnings({"unchecked", "unused"})
public class BeyondBoundsState {
    public BeyondBoundsState(lazylist.Navigator p0) { }
}
