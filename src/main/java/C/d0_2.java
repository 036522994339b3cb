package C;

/**
 * Suspend blocks picked by kind. Kind 26 is a Compose foundation block that app.ui.compose.SuspendTask kind 11 runs in
 * a coroutine scope over a drag tracker's channel: the plain host's tracker (q.l0_2) is sent no drag events, so there
 * is nothing to take from it and the block ends at once; kind 29 is the drawer's effect keyed on the library's folder
 * (DrawerKt's editor title): where the drawer tracks the trash, it counts the trash's entries for the drawer's row.
 */
public final class d0_2 extends L2.i_2 implements T2.e_2 {
    private final Object target;
    private final Object extra;
    private final int kind;

    public d0_2(Object target, J2.c_2 completion, int kind) {
        this(target, null, completion, kind);
    }

    public d0_2(Object target, Object extra, J2.c_2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((d0_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new d0_2(target, extra, completion, kind);
    }

    @Override
    public Object p(Object result) {
        if (kind == 29 && ((app.settings.DrawerSettings) extra).trackSelection) {
            app.editor2.NoteEditor editor = (app.editor2.NoteEditor) target;
            if (editor.getTitle() != null) {
                editor.highlightIndex.setValue(editor.listTreeEntries(editor.getTitle()).size());
            }
        }
        if (kind == 29 || kind == 26) {
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("C.d0_2 kind " + kind);
    }
}
