package app.editor2;

/** The search field's surface (ActionHelper.SearchField). */
public final class SearchModifiers {
    private SearchModifiers() {
    }

    /**
     * The surface: the field's size filled with its background colour inside a one-pixel border of
     * the border colour, both in its shape. The close and collapse actions the field hands in are
     * run by the field's own buttons, so the surface itself adds no handler.
     */
    public static m0.q_2 searchSurface(m0.q_2 modifier, T2.a_2 closeAction, B.d_2 shape, long background, long border,
            T2.a_2 collapseAction) {
        return o.p_2.i(o.p_2.g(modifier, background, shape), 1.0F, border, shape);
    }
}
