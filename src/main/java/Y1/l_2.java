package Y1;

/**
 * Editor tasks picked by kind, under their short name: app.ui3.ActionTask of the same kind runs them. Kind 17 is the
 * library toolbar's add button with no folder open (DrawerKt.LibraryContent): the app's own notes folder becomes the
 * library's folder.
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
        new app.ui3.ActionTask(editor, kind).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
