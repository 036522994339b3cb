// Hand-written stand-in: what a text field hangs on its node so that text can be typed into it on the plain host (it
// has no keyboard): typing hands the new value to the field's onValueChange.
package M0;

public final class InputElement implements m0.q_2 {
    public final Object onValueChange;

    public InputElement(Object onValueChange) {
        this.onValueChange = onValueChange;
    }

    @SuppressWarnings("unchecked")
    public void type(String value) {
        ((kotlin.jvm.functions.Function1<Object, Object>) onValueChange).invoke(value);
    }
}
