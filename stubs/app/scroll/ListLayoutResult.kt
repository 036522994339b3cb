// Stand-in for Compose foundation's lazy list measure result under a later name: the visible items'
// main-axis sizes and the spacing between them.
package app.scroll

class ListLayoutResult(val visibleItems: List<Item>, val spacing: Int) {
    class Item(val size: Int)
}
