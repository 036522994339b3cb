/*
 * Applies a finished background render to a PageLayout once it has been passed through the
 * layout's loadQueue. Mode 0 carries ObbRenderTask results: it clears pendingLoads, stores into
 * pageBitmaps and clears dirtyPages; any other mode carries ThumbnailTask results, clearing
 * pendingRenders and storing into cachedPages. Both drop the snapshot when the revision captured
 * at queue time no longer equals the layout's revision, but still clear the pending entry and
 * notify the selection listener.
 */
package app.editor;

import app.notes.model.ItemGroup;
import app.events.Listener;

public final class DeferredUpdateTask implements T2.a_2 {
    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        // ObbRenderTask passes 0 and ThumbnailTask passes 1; any value other than 0 falls to the
        // default branch.
        switch (this.mode) {
            case 0:{


                    PageLayout L = this.host;
                ItemGroup pageId = this.item;
                int queuedRevision = this.index;
                RenderSnapshot result = this.snapshot;

                // 1. mark done
                L.pendingLoads.remove(pageId);

                // 2. only apply if not stale
                if (queuedRevision == L.revision) {
                    // Example: a task queued at revision 3 arrives after the layout moved to
                    // revision 4, so nothing is stored; the pending entry was already removed, so
                    // the page can be queued again.
                    L.pageBitmaps.put(pageId, result);
                    // dirtyPages is cleared only together with storing a current bitmap, so a page
                    // whose result was stale stays marked dirty.
                    L.dirtyPages.remove(pageId);
                }
                // 3. repaint
                Listener listener = L.selection;
                // The listener is notified even for a stale result, since the pending state
                // changed either way.
                if (listener != null) {
                    listener.onUpdate();
                }
                return kotlin.Unit.INSTANCE;

            }
            default:{

                    PageLayout L = this.host;
                ItemGroup pageId = this.item;
                int queuedRevision = this.index;
                RenderSnapshot result = this.snapshot;

                // 1. done
                L.pendingRenders.remove(pageId);

                // 2. only apply if still valid
                if (queuedRevision == L.revision) {
                    // The thumbnail branch has no dirty set to clear; a stale result simply leaves
                    // the previous cachedPages entry in place.
                    L.cachedPages.put(pageId, result);
                }

                // 3. repaint
                Listener listener = L.selection;
                if (listener != null) {
                    listener.onUpdate();
                }
                return kotlin.Unit.INSTANCE;

            }
        }
    }
    public final int mode;
    public final PageLayout host;
    public final ItemGroup item;
    /**
     * Layout revision captured when the render was queued; compared against PageLayout.revision on
     * apply.
     */
    public final int index;
    public final RenderSnapshot snapshot;
    public DeferredUpdateTask(PageLayout host, ItemGroup item, int index, RenderSnapshot snapshot, int mode) {
        this.mode = mode;
        this.host = host;
        this.item = item;
        this.index = index;
        this.snapshot = snapshot;
    }

}
