/*
 * Holds the arguments of one drawMenuEntries call so the composer can replay it. e ignores its
 * second argument, casts the first to W.G_2 and calls DrawerKt.drawMenuEntries with the stored
 * fields. It returns kotlin.Unit.
 */
package S;

import app.editor2.DrawerKt;
import app.editor2.FileActionSet;
import app.editor2.NoteEditor;
import app.editor2.Screen;

/** The restart block of DrawerKt.drawMenuEntries: runs it again with the same arguments. */
public final class H0_2 implements T2.e_2 {
    public final NoteEditor editor;
    public final boolean drawerMode;
    public final Screen screen;
    public final T2.c_2 onEvent;
    public final FileActionSet fileActions;
    public final T2.a_2 onBack;
    public final T2.a_2 onPrimaryAction;
    public final T2.a_2 onSecondaryAction;
    /**
     * The caller's changed mask. e sets its low bit before handing it to W.p_2.L, so a stored 6
     * goes in as 7.
     */
    public final int changed;

    public H0_2(NoteEditor editor, boolean drawerMode, Screen screen, T2.c_2 onEvent, FileActionSet fileActions,
            T2.a_2 onBack, T2.a_2 onPrimaryAction, T2.a_2 onSecondaryAction, int changed) {
        this.editor = editor;
        this.drawerMode = drawerMode;
        this.screen = screen;
        this.onEvent = onEvent;
        this.fileActions = fileActions;
        this.onBack = onBack;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        DrawerKt.drawMenuEntries(editor, drawerMode, screen, onEvent, fileActions, onBack, onPrimaryAction,
                onSecondaryAction, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
