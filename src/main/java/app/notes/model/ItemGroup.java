package app.notes.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Page-like container. id comes from a process-wide counter starting at 1 and is not part of any
 * equality.
 */
public final class ItemGroup {
    public static final AtomicLong idCounter = new AtomicLong(0L);
    /** The companion object that the lesson import reads; it has no members of its own. */
    public static final Object Companion = new Object();
    /** Set when a lesson item on this page opens or closes, so that the page is laid out again. */
    public boolean needsLayout;
    public final long id;
    public final double width;
    public final double height;
    public final List items;
    public final Integer columns;
    public PageStyle style;
    public PageMargins margins;
    public final ArrayList children;

    public ItemGroup(double d, double d2, List list, Integer num, PageStyle pageStyle, PageMargins pageMargins, ArrayList children) {
        U2.j_2.f("items", list);
        U2.j_2.f("style", pageStyle);
        U2.j_2.f("margins", pageMargins);
        this.width = d;
        this.height = d2;
        this.items = list;
        this.columns = num;
        this.style = pageStyle;
        this.margins = pageMargins;
        this.children = children;
        this.id = idCounter.incrementAndGet();
    }

    public final List getItems() {
        return this.items;
    }

    public ItemGroup(double d, double d2, ArrayList arrayList, Integer num, PageStyle pageStyle, PageMargins pageMargins, int i) {
        // Mask bits 4, 8, 16 and 32 replace items, columns, style and margins with defaults.
        // children is always a fresh list.
        this(d, d2, (i & 4) != 0 ? new ArrayList() : arrayList, (i & 8) != 0 ? null : num, (i & 16) != 0 ? new PageStyle(null, null, null, null) : pageStyle, (i & 32) != 0 ? new PageMargins((Double) null, (Double) null, (Double) null, (Double) null) : pageMargins, new ArrayList());
    }
}
