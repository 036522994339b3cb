package app.editor2;

/**
 * A number field's edit: the typed text is kept as it is, and when it reads as a number that
 * number is handed on.
 */
public final class P implements T2.c_2 {
    public final W.Z_2 text;
    public final T2.c_2 onValueChange;

    public P(W.Z_2 text, T2.c_2 onValueChange) {
        this.text = text;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object h(Object value) {
        String typed = (String) value;
        this.text.setValue(typed);
        Double number = kotlin.text.StringsKt.toDoubleOrNull(typed);
        if (number != null) {
            this.onValueChange.h(number);
        }
        return kotlin.Unit.INSTANCE;
    }
}
