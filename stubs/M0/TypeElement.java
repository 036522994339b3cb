// Hand-written stand-in helper: the onValueChange that a text field (material3 TextField, S.e1_2 and
// app.canvas.TextFieldComposable) hangs on its node, which typing calls with the new text.
package M0;

public final class TypeElement implements m0.q_2 {
    public final Object onValueChange;
    public final boolean enabled;

    public TypeElement(Object onValueChange, boolean enabled) {
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }

    /** Hands the new text to the field's handler, a Kotlin function of one argument; false when the field takes none. */
    @SuppressWarnings("unchecked")
    public boolean type(String text) {
        if (!enabled || !(onValueChange instanceof kotlin.jvm.functions.Function1)) return false;
        ((kotlin.jvm.functions.Function1<Object, Object>) onValueChange).invoke(text);
        return true;
    }
}
