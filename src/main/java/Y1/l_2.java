package Y1;

/**
 * Editor tasks picked by kind (ActionRunner kind 8 runs one once loading is cleared). Kind 17 is the
 * library toolbar's add button (DrawerKt.LibraryContent); its callers show nothing of what it adds,
 * so it does nothing yet.
 */
public final class l_2 implements T2.a_2 {
    public final app.editor2.NoteEditor editor;
    public final int kind;

    public l_2(app.editor2.NoteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return F2.o_2.a;
    }
}
