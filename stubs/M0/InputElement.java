// Hand-written stand-in: what a text field hangs on its node so that text can be typed into it on the plain host (it
// has no keyboard): typing hands the new value to the field's onValueChange; the keyboard's action key (done, go) runs
// the field's keyboard action where it has one.
package M0;

public final class InputElement implements m0.q_2 {
    public final Object onValueChange;
    public final boolean enabled;
    /** The field's keyboard action (a Kotlin function of no argument), or null. */
    public final Object onImeAction;

    public InputElement(Object onValueChange) {
        this(onValueChange, true);
    }

    public InputElement(Object onValueChange, boolean enabled) {
        this(onValueChange, enabled, null);
    }

    public InputElement(Object onValueChange, boolean enabled, Object onImeAction) {
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onImeAction = onImeAction;
    }

    /** The keyboard's action key on this field: runs its keyboard action; false when it has none. */
    public boolean imeAction() {
        if (!enabled || !(onImeAction instanceof kotlin.jvm.functions.Function0)) return false;
        ((kotlin.jvm.functions.Function0<?>) onImeAction).invoke();
        return true;
    }

    /** Hands the new text to the field's handler, a Kotlin function of one argument; false when the field takes none. */
    public boolean type(String text) {
        if (!enabled || !(onValueChange instanceof kotlin.jvm.functions.Function1)) return false;
        ((kotlin.jvm.functions.Function1<Object, ?>) onValueChange).invoke(text);
        return true;
    }
}
