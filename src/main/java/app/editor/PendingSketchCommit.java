/*
 * Deferred step that is built with a snapshot of a PageLayout's revision, scroll offsets and zoom
 * plus two bitmaps, and is run later through a(). A run reads and writes the layout's shared
 * state: its recordRegions flag, the staged visibleRegions list, permissionHost and the selection
 * listener. The listener hears of a change only on a committed run.
 */
package app.editor;

import F2.h_2;
import kotlin.Unit;
import T2.a_2;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.pdf.PageBitmap;
import app.events.Listener;

import java.util.ArrayList;
import java.util.Iterator;

// 仅当版本、滚动位置和缩放都未变时提交参数并放置暂存项；无论是否提交都清空暂存列表。
public final class PendingSketchCommit implements a_2 {
    public final PageLayout document;
    public final int revision;
    public final double offsetX, offsetY, zoom;
    public final PageBitmap fromState, toState;

    public PendingSketchCommit(PageLayout pageLayout, int i, double d, double d2, double d3, PageBitmap shapeBitmap, PageBitmap shapeBitmap2) {
        this.document = pageLayout;
        this.revision = i;
        this.offsetX = d;
        this.offsetY = d2;
        this.zoom = d3;
        this.fromState = shapeBitmap;
        this.toState = shapeBitmap2;

    }

    @Override
    public final Object a() {
        PageLayout pageLayout = this.document;
        // Switched off before the snapshot check, so the flag ends false on every run, whether or
        // not it commits.
        pageLayout.recordRegions = false;
        ArrayList arrayList = pageLayout.visibleRegions;
        int lv = pageLayout.layoutVersion;
        // Exact == on doubles: any scroll or zoom change since construction, however small, drops
        // the commit, and a NaN value never matches.
        if (this.revision == lv && this.offsetX == pageLayout.scrollX && this.offsetY == pageLayout.scrollY && this.zoom == pageLayout.zoom) {

            pageLayout.permissionHost = new IndexedShapeParams(fromState, toState, offsetX, offsetY, zoom, revision);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                h_2 pair = (h_2) next;
                pageLayout.placeItem((ItemGroup) pair.b, (Rect2) pair.n);
            }
            Listener listener = pageLayout.selection;
            if (listener != null) {
                listener.onChanged();
            }
        }
        arrayList.clear();
        return Unit.INSTANCE;
    }
}
