/*
 * Draws one row of an indexed list, with the row type chosen by variant. Variant 0 reads a File
 * and shows NoteToolbar.PdfThumbnail with click and long-click actions. Any other variant reads a
 * Drawable2 and shows a clickable, indented row through S.u1_2.l. In both, the actions are kept in
 * the composer's remembered slots and rebuilt only when the values they capture change. index must
 * be a valid position in items, because items.get uses it directly.
 */
package app.editor2;

import app.pdf.Drawable2;
import app.ui.PageLambda;
import java.io.File;
import java.util.List;

public final class PageListContent implements T2.g_2 {
    public final int variant;
    public final List items;
    public final T2.a_2 callback;
    public final NoteEditor state;

    public PageListContent(int i, T2.a_2 action, List list, NoteEditor noteEditor) {
        this.variant = i;
        this.items = list;
        this.state = noteEditor;
        this.callback = action;
    }

    @Override
    public final Object l(Object obj, Object index, Object obj2, Object changed) {
        boolean applied;
        switch (this.variant) {
            case 0:
                x.j_2 items = (x.j_2) obj;
                int intValue = ((Number) index).intValue();
                W.G_2 existing = (W.G_2) obj2;
                int intValue2 = ((Number) changed).intValue();
                int intValue3;
                // When the bits in 6 are clear, 4 or 2 is added from g(items); when the bits in 48
                // are clear, 32 or 16 is added from e(index). For example, changed 0 with both
                // checks true gives 36, and 36 & 147 is 0, not 146, so U gets true. A value such
                // as 146 gives U false instead.
                if ((intValue2 & 6) == 0) {
                    intValue3 = (existing.g(items) ? 4 : 2) | intValue2;
                } else {
                    intValue3 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue3 |= existing.e(intValue) ? 32 : 16;
                }
                if (existing.U(intValue3 & 1, (intValue3 & 147) != 146)) {
                    File file = (File) this.items.get(intValue);
                    existing.d0(1026782955);
                    // The checks use | rather than ||, so every g and i call runs on each pass,
                    // even after one has reported a change.
                    boolean changed2 = existing.g(this.state) | existing.i(file);
                    T2.a_2 action = this.callback;
                    boolean changed3 = changed2 | existing.g(action);
                    Object remembered = existing.R();
                    // CallbackAction2 captures state, file and callback. It is rebuilt when any of
                    // them changes or when nothing is stored yet (W.j_2.a). The long-click action
                    // captures only state and file, so a new callback alone does not replace it.
                    if (changed3 || remembered == W.j_2.a) {
                        Object onClick = new CallbackAction2(this.state, file, action, 3);
                        existing.n0(onClick);
                        remembered = onClick;
                    }
                    T2.a_2 action2 = (T2.a_2) remembered;
                    boolean changed4 = existing.g(this.state) | existing.i(file);
                    Object remembered2 = existing.R();
                    if (changed4 || remembered2 == W.j_2.a) {
                        Object onLongClick = new CallbackAction(2, this.state, file);
                        existing.n0(onLongClick);
                        remembered2 = onLongClick;
                    }
                    NoteToolbar.PdfThumbnail(file, action2, (T2.a_2) remembered2, existing, 0);
                    // q(false) pairs with the d0 call above, and both happen only on the draw
                    // branch; the skip branch calls X() alone.
                    existing.q(false);
                } else {
                    existing.X();
                }
                return kotlin.Unit.INSTANCE;
            default:
                w.c_2 items2 = (w.c_2) obj;
                int intValue4 = ((Number) index).intValue();
                W.G_2 existing2 = (W.G_2) obj2;
                int intValue5 = ((Number) changed).intValue();
                int intValue6;
                if ((intValue5 & 6) == 0) {
                    intValue6 = (existing2.g(items2) ? 4 : 2) | intValue5;
                } else {
                    intValue6 = intValue5;
                }
                if ((intValue5 & 48) == 0) {
                    intValue6 |= existing2.e(intValue4) ? 32 : 16;
                }
                if (existing2.U(intValue6 & 1, (intValue6 & 147) != 146)) {
                    Drawable2 drawable2 = (Drawable2) this.items.get(intValue4);
                    existing2.d0(349062106);
                    // entries without a target page are shown disabled
                    if (drawable2.page >= 0) {
                        applied = true;
                    } else {
                        applied = false;
                    }
                    m0.q_2 FillMaxWidth2 = u.D0_2.f(m0.n_2.a, 1.0F);
                    // indent by outline level, at most six steps
                    int level = drawable2.level;
                    m0.q_2 padding = u.d_2.D(FillMaxWidth2, (level > 6 ? 6 : level) * 12, 0.0f, 0.0f, 0.0f, 14);
                    boolean changed5 = existing2.g(this.state) | existing2.g(drawable2);
                    T2.a_2 action3 = this.callback;
                    boolean changed6 = changed5 | existing2.g(action3);
                    Object remembered3 = existing2.R();
                    if (changed6 || remembered3 == W.j_2.a) {
                        // PageSelectAction captures state, the entry and callback, and follows the
                        // same rebuild rule as the file row.
                        Object onClick2 = new PageSelectAction(this.state, drawable2, action3, 1);
                        existing2.n0(onClick2);
                        remembered3 = onClick2;
                    }
                    // The row's label is PageLambda(6, drawable2), wrapped through g0.j_2.d with
                    // the composer.
                    S.u1_2.l((T2.a_2) remembered3, padding, applied, null, null, null, g0.j_2.d(307199475, new PageLambda(6, drawable2), existing2), existing2, 805306368, 504);
                    existing2.q(false);
                } else {
                    existing2.X();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
