/*
 * A two-argument callback that casts its first argument to the composer and calls
 * DrawerKt.LibraryContent with the eight values captured at construction.
 */
package app.editor2;

/**
 * Both kinds do the same thing: the stored fields go to DrawerKt.LibraryContent unchanged, and flags
 * gets bit 0 set before W.p_2.L.
 */
public final class PageRecord implements T2.e_2 {
    public final int kind;
    public final NoteEditor editor;
    public final FileActionSet actions;
    public final FileKind fileKind;
    public final T2.c_2 callback;
    public final boolean expanded;
    public final T2.a_2 action;
    public final StateBundle session;
    public final T2.c_2 callback2;
    public final int flags;

    /**
     * Every field is final, so each call repeats the same arguments and only the composer can
     * differ between calls.
     */
    public PageRecord(NoteEditor editor, FileActionSet actions, FileKind fileKind, T2.c_2 callback, boolean expanded, T2.a_2 action, StateBundle session, T2.c_2 callback2, int flags, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.actions = actions;
        this.fileKind = fileKind;
        this.callback = callback;
        this.expanded = expanded;
        this.action = action;
        this.session = session;
        this.callback2 = callback2;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch(kind) {
            case 0: {
                W.G_2 composer = (W.G_2) composerArg;
                ((Integer) changedArg).getClass();
                // Example: flags 6 becomes 7 before W.p_2.L, and flags that already have bit 0 set
                // pass through unchanged.
                int updated = W.p_2.L(flags | 1);
                DrawerKt.LibraryContent(editor, actions, fileKind, callback, expanded, action, session, callback2, composer, updated);
                break;
            }
            default: {
                W.G_2 composer = (W.G_2) composerArg;
                ((Integer) changedArg).getClass();
                int updated = W.p_2.L(flags | 1);
                DrawerKt.LibraryContent(editor, actions, fileKind, callback, expanded, action, session, callback2, composer, updated);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
