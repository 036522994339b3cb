/*
 * Holds a page index and the list of items for that page.
 */
package app.pdf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageResult {
    public final int pageIndex;
    public final List items;

    /**
     * The no-argument form uses page index 1 and a one-element list holding null.
     */
    public PageResult() {
        this.pageIndex = 1;
        List single = Collections.singletonList((Object) null);
        this.items = single;
    }

    public PageResult(List items, int pageIndex) {
        this.pageIndex = pageIndex;
        this.items = items;
    }

    /**
     * This form stores the given list directly, with page index 0.
     */
    public PageResult(ArrayList arrayList) {
        this.pageIndex = 0;
        this.items = arrayList;
    }
}
