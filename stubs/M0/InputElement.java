// Hand-written stand-in: what a text field hangs on its node so that text can be typed into it on the plain host (it
// has no keyboard): typing hands the new value to the field's onValueChange.
package M0;

public final class InputElement implements m0.q_2 {
    public final Object onValueChange;
    public final boolean enabled;

    public InputElement(Object onValueChange) {
        this(onValueChange, true);
    }

    public InputElement(Object onValueChange, boolean enabled) {
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }

    /** Hands the new text to the field's handler, a Kotlin function of one argument; false when the field takes none. */
    public boolean type(String text) {
        if (!enabled || !(onValueChange instanceof kotlin.jvm.functions.Function1)) return false;
        ((kotlin.jvm.functions.Function1<Object, ?>) onValueChange).invoke(text);
        return true;
    }
}
