package app.ui3;

/**
 * The label of the file picker button of ComposableSwitchLambda kind 0. Its text is not in the first
 * commit, so the label shows none.
 */
public final class ButtonLabels {
    public static final g0.e_2 pickerButtonLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);

    private ButtonLabels() {
    }
}
