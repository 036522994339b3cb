package app.editor2;

/**
 * A click that hands a value on: kind 10 picks a settings layout cell and kind 23 a paper tone
 * (target gets the value); kind 11 is a toggle chip, whose click builds the changed value and
 * hands that to target.
 */
public final class ClickHandler implements T2.a_2 {
    public final int kind;
    public final T2.c_2 target;
    public final Object value;

    public ClickHandler(int kind, T2.c_2 target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object a() {
        if (this.kind == 11) {
            this.target.h(((T2.a_2) this.value).a());
        } else {
            this.target.h(this.value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
