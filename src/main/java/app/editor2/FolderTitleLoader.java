package app.editor2;

import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * The producer of the library folder's title (DrawerKt's produceState over folder, starting from the title cached in
 * editor.folderTitles): the name the provider gives the tree's root document, kept in the cache and handed to the
 * state. A folder the provider does not name keeps the value it had.
 */
public final class FolderTitleLoader extends L2.i_2 implements T2.e_2 {
    private final NoteEditor editor;
    private final String folder;
    private Object scope;

    public FolderTitleLoader(NoteEditor editor, String folder, J2.c_2 completion) {
        super(2, completion);
        this.editor = editor;
        this.folder = folder;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((FolderTitleLoader) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        FolderTitleLoader loader = new FolderTitleLoader(editor, folder, completion);
        loader.scope = value;
        return loader;
    }

    @Override
    public Object p(Object result) {
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        if (folder == null) {
            return kotlin.Unit.INSTANCE;
        }
        String title = null;
        try {
            Uri tree = Uri.parse(folder);
            title = editor.displayNameOf(DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree)));
        } catch (IllegalArgumentException notATree) {
            // A folder that is not a document tree has no provider name.
        }
        if (title != null) {
            editor.folderTitles.put(folder, title);
            ((W.o0_2) scope).setValue(title);
        }
        return kotlin.Unit.INSTANCE;
    }
}
