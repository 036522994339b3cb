/*
 * Reacts to a picked pinned folder by building a NoteListLoader for that folder's uri, together
 * with the context, editor, path and state holders given at construction, and passing it with
 * scope to e3.w_2.r.
 */
package app.editor2;

import android.content.Context;
import app.notes.NoteListLoader;
import app.settings.PinnedFolder;

public final class ItemClickHandler implements T2.c_2 {
    public final e3.u_2 scope;
    public final Context context;
    public final k0.r state;
    public final NoteEditor editor;
    public final String path;
    public final W.Z_2 titleState;
    public final W.Z_2 bodyState;
    public final W.Z_2 selectionState;
    public final W.Z_2 cursorState;
    public final k0.r listState;
    public final W.Z_2 dirtyState;

    public ItemClickHandler(e3.u_2 scope, Context context, k0.r state, NoteEditor editor, String path, W.Z_2 titleState, W.Z_2 bodyState, W.Z_2 selectionState, W.Z_2 cursorState, k0.r listState, W.Z_2 dirtyState) {
        this.scope = scope;
        this.context = context;
        this.state = state;
        this.editor = editor;
        this.path = path;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.selectionState = selectionState;
        this.cursorState = cursorState;
        this.listState = listState;
        this.dirtyState = dirtyState;
    }

    @Override
    public Object h(Object p1) {
        PinnedFolder pinnedFolder = (PinnedFolder) p1;
        U2.j_2.f("it", pinnedFolder);
        String uri = pinnedFolder.uri;
        // Every state holder goes in as the same reference the caller supplied, not a copy, so the
        // loader and the caller share those objects; the final argument is null.
        NoteListLoader loader = new NoteListLoader(this.context, this.state, this.editor, this.path, uri, this.titleState, this.bodyState, this.selectionState, this.cursorState, this.listState, this.dirtyState, null);
        // The null and 3 are passed as given, and h returns kotlin.Unit right after this call.
        e3.w_2.r(this.scope, null, loader, 3);
        return kotlin.Unit.INSTANCE;
    }
}
