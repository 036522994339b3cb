package app.editor2;

import java.util.Collections;

/**
 * The confirm action of the library's delete dialogs (DrawerKt): the dialog closes (the entry to confirm, or the
 * entries to delete, are cleared), the entries move into the library's trash (TrashCoroutine kind 1) in the screen's
 * scope, and when that is done the refresh counter steps so the folder is listed again. The batch form also leaves
 * the selection and the focused entry.
 */
public final class DeleteHandler implements T2.c_2 {
    public final BrowseEntry item;
    public final NoteEditor editor;
    public final e3.u_2 scope;
    public final W.Z_2 noteToConfirmState;
    public final String folder;
    public final W.f0_2 refreshCounter;
    private final java.util.List items;
    private final k0.r selection;
    private final W.Z_2 focusIdState;

    public DeleteHandler(BrowseEntry item, NoteEditor editor, e3.u_2 scope, W.Z_2 noteToConfirmState, String folder,
            W.f0_2 refreshCounter) {
        this.item = item;
        this.editor = editor;
        this.scope = scope;
        this.noteToConfirmState = noteToConfirmState;
        this.folder = folder;
        this.refreshCounter = refreshCounter;
        this.items = Collections.singletonList(item);
        this.selection = null;
        this.focusIdState = null;
    }

    public DeleteHandler(W.Z_2 notesToDeleteState, W.Z_2 focusIdState, W.f0_2 refreshCounter, android.content.Context context,
            e3.u_2 scope, String folder, java.util.List items, k0.r selection, NoteEditor editor) {
        this.item = null;
        this.editor = editor;
        this.scope = scope;
        this.noteToConfirmState = notesToDeleteState;
        this.folder = folder;
        this.refreshCounter = refreshCounter;
        this.items = items;
        this.selection = selection;
        this.focusIdState = focusIdState;
    }

    @Override
    public final Object h(Object value) {
        noteToConfirmState.setValue(null);
        if (selection != null) {
            selection.clear();
            focusIdState.setValue(null);
        }
        e3.d0_2 job = e3.w_2.r(scope, null, new TrashCoroutine(editor, folder, items, null), 3);
        job.job.invokeOnCompletion(cause -> {
            refreshCounter.h(refreshCounter.g() + 1);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
