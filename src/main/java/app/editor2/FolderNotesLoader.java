package app.editor2;

import java.util.Collections;
import java.util.List;

/**
 * The producer of the library's folder listing (DrawerKt's produceState over folder, currentFolderId and the refresh
 * keys): the documents of the tree folder under the folder id, listed afresh, become the state's value. No folder
 * gives an empty list.
 */
public final class FolderNotesLoader extends L2.i_2 implements T2.e_2 {
    private final NoteEditor editor;
    private final String folder;
    private final String folderId;
    private final int kind;
    private Object scope;

    public FolderNotesLoader(NoteEditor editor, String folder, String folderId, J2.c_2 completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.folder = folder;
        this.folderId = folderId;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((FolderNotesLoader) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        FolderNotesLoader loader = new FolderNotesLoader(editor, folder, folderId, completion, kind);
        loader.scope = value;
        return loader;
    }

    @Override
    public Object p(Object result) {
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        List notes = folder == null || folderId == null ? Collections.emptyList() : editor.listFolderDocuments(folder, folderId);
        ((W.o0_2) scope).setValue(notes);
        return kotlin.Unit.INSTANCE;
    }
}
