/*
 * Stores a NumberStepper call's label, value, bounds, callback and flags so that e can compose it
 * again with the same values, the composer it receives, and changed with bit 0 set.
 */
package app.editor2;

/**
 * The restart block of CodeBlockUi.NumberStepper: runs the composable again with the arguments it was given.
 */
public final class StepperRestart implements T2.e_2 {
    public final String label;
    public final double value;
    public final double min;
    public final double max;
    public final T2.c_2 onValueChanged;
    public final int changed;

    public StepperRestart(String label, double value, double min, double max, T2.c_2 onValueChanged, int changed) {
        this.label = label;
        this.value = value;
        this.min = min;
        this.max = max;
        this.onValueChanged = onValueChanged;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // value is a final field, so a re-run shows the value captured at construction, not a
        // newer one.
        CodeBlockUi.NumberStepper(this.label, this.value, this.min, this.max, this.onValueChanged, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
