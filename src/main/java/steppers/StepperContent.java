/*
 * Keeps one StepperControl call's label, value text and minus and plus callbacks so that e can
 * draw the stepper again with the composer it is given. The callbacks are handed on as they are.
 */
package steppers;

import app.editor2.TableUiKt;
/**
 * The restart block of TableUiKt.StepperControl: runs the composable again with the arguments it was given.
 */
public final class StepperContent implements T2.e_2 {
    public final String label;
    public final String value;
    public final T2.a_2 onMinus;
    public final T2.a_2 onPlus;
    public final int changed;
    public final int kind;

    public StepperContent(String label, String value, T2.a_2 onMinus, T2.a_2 onPlus, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.onMinus = onMinus;
        this.onPlus = onPlus;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The flag word is the one stored at construction, not changedArg, with its lowest bit set
        // before it passes through W.p_2.L.
        TableUiKt.StepperControl(this.label, this.value, this.onMinus, this.onPlus, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
