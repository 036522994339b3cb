/*
 * Composes one item of a lazy bookmark list: the list hands in the row index and the composer's
 * change bits, the index picks a bookmark from pages, and the row's click passes editor, bookmark
 * and onSelect to CallbackAction2 kind 2.
 */
package app.editor2;

import java.util.List;

/**
 * One row of the page panel's bookmark list (LazyListBuilder2, kinds 0 and 1): the bookmark's title; a tap shows its
 * page and runs the list's action (CallbackAction2 kind 2).
 */
public final class PageListRow implements T2.g_2 {
    public final List pages;
    public final NoteEditor editor;
    public final T2.a_2 onSelect;
    public final v2.c_2 colors;
    public final int kind;

    public PageListRow(List pages, NoteEditor editor, T2.a_2 onSelect, v2.c_2 colors, int kind) {
        this.pages = pages;
        this.editor = editor;
        this.onSelect = onSelect;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        // The index must be below pages.size(), or List.get throws IndexOutOfBoundsException.
        int index = ((Number) indexArg).intValue();
        W.G_2 composer = (W.G_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The row is emitted unless the masked bits equal 146 (0x92): changed 0x92 gives 0x92 and
        // takes the else branch, while 0x93 gives 0x93 and emits the row.
        if (composer.U(changed & 1, (changed & 0x93) != 146)) {
            app.notes.model.Bookmark bookmark = (app.notes.model.Bookmark) pages.get(index);
            T2.a_2 onClick = new CallbackAction2(editor, bookmark, onSelect, 2);
            m0.q_2 row = u.d_2.z(o.p_2.l(u.D0_2.f(m0.n_2.a, 1.0F), false, null, null, onClick, 15), 12);
            S.U2_2.b(bookmark.title, row, v2.e_2.c(colors.h), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262136);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
