package Z1;

import android.net.Uri;
import android.provider.DocumentsContract;

import app.editor2.BrowseEntry;
import app.editor2.NoteEditor;
import app.editor2.SearchHit;

import java.util.ArrayList;
import java.util.List;

/**
 * The producer of the library-wide results (DrawerKt's produceState over the folder, whether to search everywhere
 * and the editor's filters): while searching everywhere, or while the shelves show, every document of the library's
 * tree, each as a SearchHit; otherwise no results (null).
 */
public final class i_2 extends L2.i_2 implements T2.e_2 {
    private final boolean showShelves;
    private final W.Z_2 searchEverywhere;
    private final NoteEditor editor;
    private final String folder;
    private Object scope;

    public i_2(boolean showShelves, W.Z_2 searchEverywhere, NoteEditor editor, String folder, J2.c_2 completion) {
        super(2, completion);
        this.showShelves = showShelves;
        this.searchEverywhere = searchEverywhere;
        this.editor = editor;
        this.folder = folder;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((i_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        i_2 producer = new i_2(showShelves, searchEverywhere, editor, folder, completion);
        producer.scope = value;
        return producer;
    }

    @Override
    public Object p(Object result) {
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        List hits = null;
        if (folder != null && (showShelves || (Boolean) searchEverywhere.getValue())) {
            hits = new ArrayList();
            for (Object entry : documentsUnder(editor, folder, NoteEditor.rootDocumentId(folder))) {
                hits.add(new SearchHit((BrowseEntry) entry));
            }
        }
        ((W.o0_2) scope).setValue(hits);
        return kotlin.Unit.INSTANCE;
    }

    /** The documents of a tree folder and of all its subfolders, the shown ones only (listFolderDocuments). */
    public static List documentsUnder(NoteEditor editor, String treeUri, String folderId) {
        ArrayList documents = new ArrayList();
        for (Object child : editor.listFolderDocuments(treeUri, folderId)) {
            BrowseEntry entry = (BrowseEntry) child;
            if (entry.isDir) {
                documents.addAll(documentsUnder(editor, treeUri, DocumentsContract.getDocumentId(Uri.parse(entry.documentUri))));
            } else {
                documents.add(entry);
            }
        }
        return documents;
    }
}
