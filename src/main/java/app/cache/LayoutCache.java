package app.cache;

import java.util.HashMap;

/**
 * The editor's laid-out text of the open note (bitmapCache): the text layout, and for each page the
 * index of its part in that layout, which the page export and the caret scroll look pages up by.
 */
public final class LayoutCache {
    public final Object layout;
    public final HashMap indexMap;

    public LayoutCache(Object layout, HashMap indexMap) {
        this.layout = layout;
        this.indexMap = indexMap;
    }
}
