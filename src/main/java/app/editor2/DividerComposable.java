package app.editor2;

/** The library header's weighted part (PageListHeader): a box of the given modifier (its weight in the row) holding the content. */
public final class DividerComposable {
    private DividerComposable() {
    }

    public static void weightedContent(m0.q_2 modifier, g0.e_2 content, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, modifier, new M0.Policy(M0.Policy.BOX, null), content);
    }
}
