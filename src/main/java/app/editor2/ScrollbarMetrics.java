package app.editor2;

/**
 * Where a list's scrollbar thumb goes: the visible length, the length of all content (the mean item
 * size times the item count), how far it is scrolled (0 at the top, 1 at the end), the mean item size
 * and the item count.
 */
public final class ScrollbarMetrics {
    public final float viewportSize;
    public final float contentSize;
    public final float scrollFraction;
    public final float itemSize;
    public final int count;

    public ScrollbarMetrics(float viewportSize, float contentSize, float scrollFraction, float itemSize, int count) {
        this.viewportSize = viewportSize;
        this.contentSize = contentSize;
        this.scrollFraction = scrollFraction;
        this.itemSize = itemSize;
        this.count = count;
    }
}
