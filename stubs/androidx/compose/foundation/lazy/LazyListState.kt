// Hand-written stand-in for Compose foundation's LazyListState under its real name: where a list stands (the plain
// host lays out every item and scrolls nothing).
package androidx.compose.foundation.lazy

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
        private set

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }
}
