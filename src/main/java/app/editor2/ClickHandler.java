package app.editor2;

/**
 * Clicks of the settings panel: kind 10 picks a layout cell (onPick gets that layout); kind 11 is
 * a toggle chip, whose click builds the changed value and hands it to onSelect.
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
        if (this.kind == 10) {
            this.target.h(this.value);
        } else {
            this.target.h(((T2.a_2) this.value).a());
        }
        return F2.o_2.a;
    }
}
