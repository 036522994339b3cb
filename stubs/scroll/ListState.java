// Stand-in for Compose foundation's LazyListState under the later name scroll.ListState (LaunchAction's list state):
// w.v_2, the list state that rememberLazyListState gives, is one.
package scroll;

public interface ListState {
    void scrollToItem(int index, int scrollOffset);
}
