package editor;

import app.editor2.SettingsScreenKt;

/**
 * The names the panels of app.ui3.PanelContent call the settings rows by: optionRow is
 * SettingsScreenKt.OptionRow, a framed label that shows whether it is selected and runs onClick.
 */
public abstract class SettingsRows extends SettingsScreenKt {
    /**
     * The label of the submit button of PanelContent kind 5, a panel that nothing in the first
     * commit builds; its text is not known, so the button shows none.
     */
    public static final g0.e_2 submitContent = new g0.e_2(0, (T2.f_2) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    public static final void optionRow(String label, boolean selected, T2.a_2 onClick, W.G_2 composer, int changed) {
        OptionRow(label, selected, onClick, composer, changed);
    }
}
