package app.ui3;

/**
 * The label of the save button of ComposableSwitchLambda kind 0, the prompt that asks to save a changed note before a
 * task goes on (beside its 取消): 保存.
 */
public final class ButtonLabels {
    public static final g0.e_2 pickerButtonLabel = app.editor2.StreamReader.label(0, "保存");

    private ButtonLabels() {
    }
}
