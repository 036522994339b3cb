package app.editor2;

/**
 * The column inside a settings card (kind 0): the card's content is composed in the column's scope.
 */
public final class CardContent implements T2.f_2 {
    public final g0.e_2 content;
    public final int kind;

    public CardContent(g0.e_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        this.content.d(scope, composer, (Integer) changed & 14);
        return kotlin.Unit.INSTANCE;
    }
}
