/*
 * Compose item content for a file browser list that draws the entry at the given index. Kind 0
 * draws every entry as a compact file row, directories included. Any other kind draws a directory
 * row or a file list row, depending on isDir. Each kind skips drawing when the change flags allow.
 */
package app.editor2;

import java.util.List;

import functions.QuadCallback;
import kotlin.Unit;
import app.lazy.LazyItemScope;
import app.compose.Composer;

public final class TextItemsContent implements QuadCallback {
    public final int kind;
    public final List entries;
    public final FileListState style;

    public TextItemsContent(List list, FileListState itemStyle, int i) {
        this.kind = i;
        this.entries = list;
        this.style = itemStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // A caller-supplied state in bits 6 or 48 is kept; otherwise the composer's change
                // check sets 4 or 2 for the scope and 32 or 16 for the index.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The condition passed to shouldExecute is false only when the bits valued 2, 16
                // and 128 are set and the bit valued 1 is clear, that is, when flags & 147 equals
                // 146.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    BrowseEntry browseEntry = (BrowseEntry) this.entries.get(index);
                    composer.startReplaceGroup(-1536864134);
                    // Size is fixed at 0.0f here, since this class holds no size.
                    ChatDialogs.compactFileRow(this.style, browseEntry, 0.0f, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changedInt(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    BrowseEntry browseEntry2 = (BrowseEntry) this.entries.get(index2);
                    composer2.startReplaceGroup(-1523050161);
                    // Each branch opens a nested group with its own key, and it is closed together
                    // with the outer group, so two endGroup calls follow.
                    if (browseEntry2.isDir) {
                        composer2.startReplaceGroup(-1711698257);
                        ChatDialogs.directoryRow(this.style, browseEntry2, composer2, 0);
                    } else {
                        composer2.startReplaceGroup(-1711697427);
                        ChatDialogs.fileListRow(this.style, browseEntry2, composer2, 0);
                    }
                    composer2.endGroup(false);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
