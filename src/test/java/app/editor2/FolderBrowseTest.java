/*
 * Registers an in-memory document provider under the authority test.tree and runs
 * FolderQueryLambda against it through a NoteEditor. The test checks which children each query
 * kind returns, and how a child row becomes a BrowseEntry with its name, directory flag, size,
 * parent id and document URI. The provider answers only the children query of the root document,
 * so any other folder lists nothing.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browsing a folder of a document tree, as the note browser's folder queries do it. */
@RunWith(RobolectricTestRunner.class)
public class FolderBrowseTest {
    /** A document tree with one folder, "root", holding a sub-folder, a note and the hidden metadata folder. */
    public static class Tree extends ContentProvider {
        /**
         * Returning true reports the provider as ready; Robolectric calls this from create(info).
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each row holds five values: id, display name, MIME type, size (null for folders) and
            // a number. The caller's projection must therefore name five columns in that order, or
            // MatrixCursor rejects the row or the values land in the wrong columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the children listing of the document with id root gets rows. Every other URI,
            // such as root/a's children, gets an empty cursor with the requested columns.
            if (uri.getPath().endsWith("/document/root/children")) {
                cursor.addRow(new Object[] {"root/a", "Lessons", DocumentsContract.Document.MIME_TYPE_DIR, null, 1000L});
                cursor.addRow(new Object[] {"root/b", "Week 1.note", "application/zip", 2048L, 2000L});
                // The metadata folder is a real directory named .xnote, so a filter that keeps
                // folders keeps it too, as kind 4 shows below.
                cursor.addRow(new Object[] {"root/c", ".xnote", DocumentsContract.Document.MIME_TYPE_DIR, null, 3000L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Keeps each entry's display name in the order the query returned it, so the list comparisons
     * also check ordering.
     */
    private static List<String> names(Object entries) {
        List<String> names = new ArrayList<>();
        for (Object entry : (Iterable) entries) {
            names.add(((BrowseEntry) entry).displayName);
        }
        return names;
    }

    @Test
    public void foldersListTheirEntriesAndHideTheMetadata() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "test.tree";
        // The authority must match the one in the tree URI below, so the editor's queries reach
        // Tree.
        Robolectric.buildContentProvider(Tree.class).create(info);
        NoteEditor editor = new NoteEditor(RuntimeEnvironment.getApplication());
        String tree = DocumentsContract.buildTreeDocumentUri("test.tree", "root").toString();

        // Kind 2 lists every child; kinds 0, 1 and 3 list what the browser shows; any other kind lists the folders.
        List all = (List) new FolderQueryLambda(editor, tree, "root", null, 2).p(kotlin.Unit.INSTANCE);
        assertEquals(List.of("Lessons", "Week 1.note", ".xnote"), names(all));
        BrowseEntry note = (BrowseEntry) all.get(1);
        assertEquals(false, note.isDir);
        assertEquals(2048L, note.size);
        assertEquals("root", note.parentDocId);
        // The note's URI is built from the tree URI and its own id, root/b, while parentDocId
        // holds the folder that was queried.
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(Uri.parse(tree), "root/b").toString(), note.documentUri);

        // Kind 0 drops the .xnote folder but keeps the note; kind 4 keeps only the two
        // directories, .xnote included.
        assertEquals(List.of("Lessons", "Week 1.note"), names(new FolderQueryLambda(editor, tree, "root", null, 0).p(kotlin.Unit.INSTANCE)));
        assertEquals(List.of("Lessons", ".xnote"), names(new FolderQueryLambda(editor, tree, "root", null, 4).p(kotlin.Unit.INSTANCE)));
        // Tree returns no rows for root/a's children, so even the list-everything kind gives an
        // empty list here.
        assertEquals(List.of(), names(new FolderQueryLambda(editor, tree, "root/a", null, 2).p(kotlin.Unit.INSTANCE)));
    }
}
