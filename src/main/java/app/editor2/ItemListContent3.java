/*
 * Renders one file browser entry per call, chosen by index from entries. Kind 0 is a lazy list row
 * that draws a directory or file row depending on isDir. Any other kind is a grid cell in a column
 * scope. Both kinds read Compose change flags to decide whether to draw or skip.
 */
package app.editor2;

import java.util.List;

import functions.QuadCallback;
import kotlin.Unit;
import app.layout.ColumnScope;
import app.lazy.LazyItemScope;
import app.compose.Composer;

public final class ItemListContent3 implements QuadCallback {

    public final int kind;
    public final List entries;
    public final FileListState style;
    /**
     * Passed only to fileRow and fileGridItem; directory rows do not receive it.
     */
    public final float size;

    public ItemListContent3(List list, FileListState itemStyle, float f, int i) {
        this.kind = i;
        this.entries = list;
        this.style = itemStyle;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // Bits 6 hold the scope's change state; if the caller left them unset, the
                // composer is asked and 4 (changed) or 2 (same) is recorded. Bits 48 do the same
                // for the index, using 32 or 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is false only when flags & 147 equals 146; for example, an
                // incoming 0 with both inputs unchanged gives 18, and 18 & 147 is 18, so it stays
                // true.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // An index outside entries throws here.
                    BrowseEntry browseEntry = (BrowseEntry) this.entries.get(index);
                    composer.startReplaceGroup(1450878505);
                    if (browseEntry.isDir) {
                        composer.startReplaceGroup(1847918223);
                        ChatDialogs.directoryRow(this.style, browseEntry, composer, 0);
                    } else {
                        composer.startReplaceGroup(1847919059);
                        ChatDialogs.fileRow(this.style, browseEntry, this.size, composer, 0);
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(columnScope) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changedInt(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    BrowseEntry browseEntry2 = (BrowseEntry) this.entries.get(index2);
                    composer2.startReplaceGroup(879020471);
                    ChatDialogs.fileGridItem(this.style, browseEntry2, this.size, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
