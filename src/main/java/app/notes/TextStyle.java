package app.notes;

import java.util.List;
import java.util.Map;

/** The comment list's rows (ContentLambda), whose body the code does not hold: an empty box at its place in the tree. */
public final class TextStyle {
    private TextStyle() {
    }

    /** One of two slots (app.notes.DispatchLambda kind 0): the first once ready, else the second. */
    public static void renderSlots(boolean ready, g0.e_2 first, g0.e_2 second, W.G_2 composer, int changed) {
        (ready ? first : second).e(composer, 0);
    }

    public static void renderItems(List rows, Map docMap, boolean isExpanded, boolean isSelected, boolean showDocLabels,
            T2.c_2 onOpenRow, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }
}
