package app.editor2;

/**
 * The new-note sheet's create button (PaperSettingsContent kind 0): unless a note is being made, it lets go of the
 * focused field, closes the size menu and hands the chosen paper to onCreate (with the sheet's menu state).
 */
public final class CreateNoteAction implements T2.a_2 {
    public final boolean busy;
    public final r0.l_2 focusManager;
    public final T2.e_2 onCreate;
    public final W.Z_2 settingsState;
    public final W.Z_2 menuState;

    public CreateNoteAction(boolean busy, r0.l_2 focusManager, T2.e_2 onCreate, W.Z_2 settingsState, W.Z_2 menuState) {
        this.busy = busy;
        this.focusManager = focusManager;
        this.onCreate = onCreate;
        this.settingsState = settingsState;
        this.menuState = menuState;
    }

    @Override
    public final Object a() {
        if (!busy) {
            r0.l_2.a(focusManager);
            menuState.setValue(Boolean.FALSE);
            onCreate.e(settingsState.getValue(), menuState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
