/*
 * Renders one list row for a given index. Kind 0 draws a DocumentEntryRow for the DocumentEntry at
 * that index, and any other kind draws a ThemeOptionRow for the ThemeOption there. Both branches
 * first fold the receiver and the index into the incoming flag bits, then decide from those bits
 * whether to draw, and both return kotlin.Unit.INSTANCE.
 */
package app.editor2;

import java.util.List;

import entries.DocumentEntry;
import styles.ThemeOption;
import styles.ThemeOptionUi;

public final class ListItemLambda implements T2.g_2 {
    public final int kind;
    public final List items;

    public ListItemLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object l(final Object _this$1, final Object p1, Object _composer, final Object chamgedFlag1) {
        // Only kind 0 is special-cased; every other kind value falls to the theme-option branch.
        switch (kind) {
            default: {
                final w.c_2 _this = (w.c_2) _this$1;
                final int index = ((Number) p1).intValue();
                final W.G_2 composer = (W.G_2) _composer;
                int flag = ((Number) chamgedFlag1).intValue();

                // Bits 2 and 4 (mask 6) record the receiver. When neither is set, 4 is added if
                // composer.g returns true for it, else 2.
                if ((flag & 6) == 0) {
                    flag |= composer.g(_this) ? 4 : 2;
                }
                // Bits 16 and 32 (mask 48) do the same for the index, using composer.e.
                if ((flag & 48) == 0) {
                    flag |= composer.e(index) ? 32 : 16;
                }
                // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear. For flag 146, 146 & 147 = 146, so it is false; for flag 18 the result is
                // 18, so it is true.
                if (composer.U(flag & 1, (147 & flag) != 146)) {
                    // items is an untyped List, so an element of another type fails this cast, and
                    // an index outside the list throws from List.get.
                    final ThemeOption option = (ThemeOption) items.get(index);
                    composer.d0(-275115587);
                    ThemeOptionUi.ThemeOptionRow(option, composer, 0);
                    composer.q(false);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 0 : {
                final w.c_2 _this = (w.c_2) _this$1;
                final int index = ((Number) p1).intValue();
                final W.G_2 composer = (W.G_2) _composer;
                int flag = ((Number) chamgedFlag1).intValue();

                if ((flag & 6) == 0) {
                    flag |= composer.g(_this) ? 4 : 2;
                }
                if ((flag & 48) == 0) {
                    flag |= composer.e(index) ? 32 : 16;
                }
                if (composer.U(flag & 1, (147 & flag) != 146)) {
                    final DocumentEntry entry = (DocumentEntry) items.get(index);
                    composer.d0(-833602678);
                    // Only the index bits (mask 112 = 16|32|64) are passed on. For example, flag
                    // 50 forwards 48.
                    EditorComposables.DocumentEntryRow(entry, index, composer, flag & 112);
                    composer.q(false);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
