package app.lesson;

/**
 * The content of the lesson form's submit button (ListSectionLambda kind 1, which no file builds): its label is a
 * field's text, which the code does not show, so it emits nothing.
 */
public final class FieldText implements T2.e_2 {
    public final FormField field;
    public final int kind;

    public FieldText(FormField field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        int flags = (Integer) changed;
        if (!c.U(flags & 1, (flags & 3) != 2)) {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
