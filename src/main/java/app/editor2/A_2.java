package app.editor2;

/**
 * Row actions over the editor, picked by kind. Kind 22 is a font row's button on the settings screen
 * (SettingsScreenKt, over the row's font): what it does to the font is not in the code, so it does
 * nothing yet.
 */
public final class A_2 implements T2.a_2 {
    public final int kind;
    public final NoteEditor editor;
    public final Object item;

    public A_2(int kind, NoteEditor editor, Object item) {
        this.kind = kind;
        this.editor = editor;
        this.item = item;
    }

    @Override
    public Object a() {
        return F2.o_2.a;
    }
}
