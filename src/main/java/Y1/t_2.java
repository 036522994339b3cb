package Y1;

/**
 * Flow-row bodies over the editor, picked by kind. Kind 3 is the settings screen's font section
 * (SettingsScreenKt): which fonts its chips offer and what a chip sets are not in the code, so it
 * shows no chips.
 */
public final class t_2 implements T2.f_2 {
    public final app.editor2.NoteEditor editor;
    public final int kind;

    public t_2(app.editor2.NoteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
