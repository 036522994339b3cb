/*
 * Replays a value and callback into CodeBlockUi: kind 0 draws weightRow and any other kind draws
 * stepper. Both calls pass a fixed flag of 1 through W.p_2.L.
 */
package app.editor2;

public final class ValueLambda implements T2.e_2 {
    public final int kind;
    public final double value;
    public final T2.c_2 callback;

    public ValueLambda(double value, T2.c_2 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        // The int argument is only cast and touched by getClass(), so a null throws
        // NullPointerException and its value is otherwise unused.
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                CodeBlockUi.weightRow(value, callback, composer, W.p_2.L(1));
                return kotlin.Unit.INSTANCE;
            default:
                CodeBlockUi.stepper(value, callback, composer, W.p_2.L(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
