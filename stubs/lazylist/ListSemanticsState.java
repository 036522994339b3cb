// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylist;

@SuppressWarnings({"unchecked", "unused"})
public class ListSemanticsState {
    public ListSemanticsState(lazylist.Navigator p0, boolean p1) { }
}
