package app.ui;

import app.pdf.Drawable2;

/** The label of an outline entry's row in the page list (kind 6): the entry's title. */
public final class PageLambda implements T2.e_2 {
    public final int kind;
    public final Drawable2 entry;

    public PageLambda(int kind, Drawable2 entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        if (c.U(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            S.U2_2.b(this.entry.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 262142);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
