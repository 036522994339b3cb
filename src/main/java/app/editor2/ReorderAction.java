/*
 * Replays a QuickPasteKt.QuickPasteBar call with the stored table and action when invoked with a
 * composer and an integer. The integer is only cast to check its type, and the last argument
 * passed on is always W.p_2.L(1).
 */
package app.editor2;

public final class ReorderAction implements T2.e_2 {
    public final int $$dirty1;
    public final SelectionState table;
    public final T2.c_2 action;

    public ReorderAction(SelectionState table, T2.c_2 action, int changed, int kind) {
        this.$$dirty1 = kind;
        this.table = table;
        this.action = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.$$dirty1;
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int L = W.p_2.L(1);
                QuickPasteKt.QuickPasteBar(this.table, this.action, composer, L);
                break;
            default:
                QuickPasteKt.QuickPasteBar(this.table, this.action, composer, W.p_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
