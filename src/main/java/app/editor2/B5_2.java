package app.editor2;

/**
 * The click of SettingsScreenKt.CheckableMenuItem: the item's action runs and the menu that the
 * state holds open closes.
 */
public final class B5_2 implements T2.a_2 {
    public final T2.a_2 onClick;
    public final W.Z_2 state;
    public final NoteEditor editor;

    public B5_2(T2.a_2 onClick, W.Z_2 state, NoteEditor editor) {
        this.onClick = onClick;
        this.state = state;
        this.editor = editor;
    }

    @Override
    public Object a() {
        onClick.a();
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
