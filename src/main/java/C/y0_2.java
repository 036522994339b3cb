package C;

/**
 * The measure policy of the font editor's box (EditorFontKt, kind 2 over the edited item): its child
 * stacked as in a Box, which the plain host lays out itself.
 */
public final class y0_2 extends M0.Policy {
    public final Object item;

    public y0_2(int kind, Object item) {
        super(BOX, null);
        this.item = item;
    }
}
