// Stand-in for the restart block of Compose foundation's LazyList (app.render2.BelvalinHelpers.LazyListLayout) under a
// later name: runs it again with its arguments and masks.
package lazylist;

public class ListRestart implements T2.e_2 {
    private final Object[] args;

    public ListRestart(modifiers.ModifierChain p0, lazylist.Navigator p1, Object p2, boolean p3, Object p4, boolean p5, overscroll.Overscroll p6, modifiers.HorizontalAlign p7, arrange.VerticalArrangement p8, modifiers.VerticalAlign p9, arrange.HorizontalArrangement p10, Object p11, int p12, int p13, int p14) {
        args = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14};
    }

    @Override
    public Object e(Object composer, Object ignored) {
        restart.Restarts.call("app.render2.BelvalinHelpers", "LazyListLayout", args[0], args[1], args[2], args[3], args[4], args[5], args[6],
                args[7], args[8], args[9], args[10], args[11], composer, W.p_2.L((Integer) args[12] | 1), W.p_2.L((Integer) args[13]), args[14]);
        return kotlin.Unit.INSTANCE;
    }
}
