/*
 * Runs one canvas action, chosen by mode, on a single lesson item. Every mode first passes false
 * to setBoolValue on the shared state. Most modes then call host.deleteTextItem with a
 * LessonStateAction whose number depends on the mode. Mode 2 instead collapses the item in place,
 * re-indexes it, marks the document bounds stale, tells the canvas listener and advances the
 * host's revision.
 */
package app.lesson;

import app.document.Document;
import app.editor2.CanvasController;
import app.notes.model.LessonItem;
import app.tagged.TaggedHolder;

public final class ItemActionHandler implements T2.a_2 {

    /**
     * Fixed at construction. Values other than 0 to 4 behave like the default branch.
     */
    public final int mode;

    public final LessonItem item;
    public final CanvasController host;
    public final W.Z_2 state;

    /**
     * This constructor fixes mode to 0, so its handlers only delete items that already carry
     * annotations.
     */
    public ItemActionHandler(final W.Z_2 state, final LessonItem item, final CanvasController host) {
        this.mode = 0;
        this.item = item;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Mode to LessonStateAction number: 0 gives 3, 1 gives 0, 3 gives 2, 4 gives 4, and any
        // other mode except 2 gives 1. For example, mode 7 falls to default and passes 1.
        switch (this.mode) {
            case 0: {
                final LessonItem item = this.item;
                final CanvasController host = this.host;
                AiReplyParserKt.setBoolValue(this.state, false);
                // With an empty annotations list nothing is deleted; only the state is cleared.
                if (!item.annotations.isEmpty()) {
                    host.deleteTextItem(item, new LessonStateAction(item, 3));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final CanvasController host2 = this.host;
                final LessonItem item2 = this.item;
                AiReplyParserKt.setBoolValue(this.state, false);
                host2.deleteTextItem(item2, new LessonStateAction(item2, 0));
                break;
            }
            case 2: {
                final CanvasController host3 = this.host;
                final LessonItem item3 = this.item;
                AiReplyParserKt.setBoolValue(this.state, false);
                U2.j_2.f("item", item3);
                // An item missing from the host's document is left alone, though the state was
                // already cleared above.
                if (host3.noteDocument.contains(item3)) {
                    item3.collapsed = true;
                    final Document document = host3.noteDocument;
                    // The item is re-indexed and the bounds marked stale before any listener is
                    // told about the change (as Document.refreshItems does).
                    document.spatialIndex.updateItemIndex(item3);
                    document.boundsValid = false;
                    final TaggedHolder listener = document.listener;
                    // The listener is optional. Without one the canvas is not notified, but the
                    // revision still advances.
                    if (listener != null) {
                        // The listener's value is cast to CanvasController, so any other value
                        // type would throw ClassCastException here.
                        final CanvasController target = (CanvasController)listener.value;
                        target.renderItem(item3);
                        target.canvasView.invalidate();
                    }
                    // Each collapse adds one to the revision, so the screen redraws.
                    host3.setRevision(host3.getRevision() + 1);
                    host3.notifyChanged();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final CanvasController host4 = this.host;
                final LessonItem item4 = this.item;
                AiReplyParserKt.setBoolValue(this.state, false);
                host4.deleteTextItem(item4, new LessonStateAction(item4, 2));
                break;
            }
            case 4: {
                final CanvasController host5 = this.host;
                final LessonItem item5 = this.item;
                AiReplyParserKt.setBoolValue(this.state, false);
                host5.deleteTextItem(item5, new LessonStateAction(item5, 4));
                break;
            }
            default: {
                final CanvasController host6 = this.host;
                final LessonItem item6 = this.item;
                AiReplyParserKt.setBoolValue(this.state, false);
                host6.deleteTextItem(item6, new LessonStateAction(item6, 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Parameter order here is host, item, state, mode, the reverse of the first constructor's
     * state, item, host.
     */
    public ItemActionHandler(final CanvasController host, final LessonItem item, final W.Z_2 state, final int mode) {
        this.mode = mode;
        this.host = host;
        this.item = item;
        this.state = state;
    }
}
