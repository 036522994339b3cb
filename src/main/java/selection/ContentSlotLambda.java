package selection;

/**
 * The selection bar's "all" slot (app.canvas.SubcomposeLambda kind 2 subcomposes it, kind 4 here): a select-all icon
 * in the bar's content colour; a tap runs the bar's onTap.
 */
public final class ContentSlotLambda implements T2.e_2 {
    public final T2.a_2 onTap;
    public final long color;
    public final int kind;

    public ContentSlotLambda(T2.a_2 onTap, long color, int kind) {
        this.onTap = onTap;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.u0_2.b(new z0.f_2("SelectAll"), null, new M0.ClickElement(onTap, true, (String) null), color, composer, 0, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
