package app.plugin;

import W.Z_2;
import W.f0_2;
import app.editor2.FileActionSet;
import app.editor2.FileListState;
import app.editor2.NoteEditor;

/** ComposableContent's column header (the folder list's heading and actions) under the short name the drawer uses. */
public final class C_2 extends ComposableContent {
    public C_2(FileListState fileListState, String label, FileActionSet fileActionSet, Z_2 screenState, e3.u_2 coroutineScope,
            NoteEditor noteEditor, String key, f0_2 changeSet) {
        super(fileListState, label, fileActionSet, screenState, coroutineScope, noteEditor, key, changeSet);
    }
}
