/*
 * Captures every argument of one TitledTextField call, including its changed and defaults masks. e
 * replays that call with the composer it receives. The second argument of e is never read, and the
 * result is always kotlin.Unit.
 */
package S;

import app.editor2.DrawerKt;

/**
 * Restart block of DrawerKt.TitledTextField: runs it again with its arguments, the changed mask
 * with its force bit set and the original defaults, so omitted arguments are defaulted again.
 */
public final class x_2 implements T2.e_2 {
    private final String label;
    private final String value;
    private final String placeholder;
    private final String helperText;
    private final boolean busy;
    private final String errorText;
    private final T2.c_2 callback;
    private final T2.a_2 action;
    private final T2.a_2 secondaryAction;
    /**
     * Only its low bit is altered on replay: a stored 8 becomes 9 before it reaches W.p_2.L.
     */
    private final int changed;
    private final int defaults;

    public x_2(String label, String value, String placeholder, String helperText, boolean busy, String errorText,
            T2.c_2 callback, T2.a_2 action, T2.a_2 secondaryAction, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.placeholder = placeholder;
        this.helperText = helperText;
        this.busy = busy;
        this.errorText = errorText;
        this.callback = callback;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        // The composer argument must be a W.G_2; anything else fails the cast with a
        // ClassCastException. defaults goes in exactly as stored.
        DrawerKt.TitledTextField(label, value, placeholder, helperText, busy, errorText, callback, action, secondaryAction,
                (W.G_2) composer, W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
