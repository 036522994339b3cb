/*
 * A no-argument action that passes its stored string to a one-argument callback. Kind 0 and every
 * other kind run the same call, so kind has no effect on the result.
 */
package app.editor2;

public final class StringCallbackAction implements T2.a_2 {
    public final int kind;
    public final T2.c_2 callback;
    public final String value;

    public StringCallbackAction(String str, int i, T2.c_2 callback) {
        this.kind = i;
        this.callback = callback;
        this.value = str;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.h(this.value);
                break;
            default:
                this.callback.h(this.value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
