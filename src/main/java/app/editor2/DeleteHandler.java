package app.editor2;

import java.util.Collections;

/**
 * The confirm action of the library's delete dialog for one entry (DrawerKt): the dialog closes (the entry to confirm
 * is cleared), the entry moves into the library's trash (TrashCoroutine kind 1) in the screen's scope, and when that
 * is done the refresh counter steps so the folder is listed again.
 */
public final class DeleteHandler implements T2.c_2 {
    public final BrowseEntry item;
    public final NoteEditor editor;
    public final e3.u_2 scope;
    public final W.Z_2 noteToConfirmState;
    public final String folder;
    public final W.f0_2 refreshCounter;

    public DeleteHandler(BrowseEntry item, NoteEditor editor, e3.u_2 scope, W.Z_2 noteToConfirmState, String folder,
            W.f0_2 refreshCounter) {
        this.item = item;
        this.editor = editor;
        this.scope = scope;
        this.noteToConfirmState = noteToConfirmState;
        this.folder = folder;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object h(Object value) {
        noteToConfirmState.setValue(null);
        e3.d0_2 job = e3.w_2.r(scope, null, new TrashCoroutine(editor, folder, Collections.singletonList(item), null), 3);
        job.job.invokeOnCompletion(cause -> {
            refreshCounter.h(refreshCounter.g() + 1);
            return kotlin.Unit.INSTANCE;
        });
        return F2.o_2.a;
    }
}
