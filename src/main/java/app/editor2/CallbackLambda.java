package app.editor2;

/** The "none" choice of a table colour menu (kind 13): the colour is cleared (null is handed on). */
public final class CallbackLambda implements T2.a_2 {
    public final T2.c_2 onColorChange;
    public final int kind;

    public CallbackLambda(T2.c_2 onColorChange, int kind) {
        this.onColorChange = onColorChange;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.onColorChange.h(null);
        return kotlin.Unit.INSTANCE;
    }
}
