/*
 * Runs one of four library jobs. Each public constructor packs its arguments into values under a
 * kind. m copies kind and values into a fresh instance and records the value it is given as scope,
 * and e builds that copy and runs p at once. SEARCH and STATS write their result into scope, which
 * must therefore be a W.o0_2.
 */
package Y1;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.editor2.BrowseEntry;
import app.editor2.NoteEditor;
import app.settings.ChatSession;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The library's folder steps (DrawerKt), one per form:
 * the folder-open effect marks the folder as loaded once one is open;
 * the text search produces the folder's documents whose name holds the trimmed query (none for an empty query);
 * the item stats produce, per folder entry, how many documents it holds (with its subfolders' when the settings
 * say so);
 * the shared-files effect copies each file shared into the open folder there, then empties the shared list and
 * bumps the refresh counter so the listing is read again.
 */
public final class u0_2 extends L2.i_2 implements T2.e_2 {
    private static final int LOAD = 0, SEARCH = 1, STATS = 2, SHARED = 3;

    private final int kind;
    /**
     * Constructor arguments in their declared order; p reads them by index. m hands the same array
     * to each copy rather than copying it.
     */
    private final Object[] values;
    /**
     * Set only by m; it stays null on an instance built directly by a constructor.
     */
    private Object scope;

    /**
     * For LOAD, p reads only folder at values[4] and folderLoaded at values[5].
     */
    public u0_2(NoteEditor editor, ChatSession settings, Object request, k0.r navStack, String folder,
            W.Z_2 folderLoaded, J2.c_2 completion) {
        this(LOAD, completion, editor, settings, request, navStack, folder, folderLoaded);
    }

    public u0_2(String query, NoteEditor editor, String folder, String folderId, J2.c_2 completion) {
        this(SEARCH, completion, query, editor, folder, folderId);
    }

    public u0_2(List entries, ChatSession settings, NoteEditor editor, String folder, J2.c_2 completion) {
        this(STATS, completion, entries, settings, editor, folder);
    }

    public u0_2(List sharedFiles, NoteEditor editor, String folder, String folderId, Context context,
            W.f0_2 refreshCounter, J2.c_2 completion) {
        this(SHARED, completion, sharedFiles, editor, folder, folderId, context, refreshCounter);
    }

    private u0_2(int kind, J2.c_2 completion, Object... values) {
        super(2, completion);
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((u0_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        u0_2 step = new u0_2(kind, completion, values);
        step.scope = value;
        return step;
    }

    @Override
    public Object p(Object result) {
        // A failed result is rethrown, wrapped in a RuntimeException, before any kind runs, so no
        // state changes.
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        switch (kind) {
            case LOAD:
                // A null folder leaves folderLoaded as it was; this branch never sets it to false.
                if (values[4] != null) {
                    ((W.Z_2) values[5]).setValue(Boolean.TRUE);
                }
                break;
            case SEARCH:
                ((W.o0_2) scope).setValue(search((String) values[0], (NoteEditor) values[1], (String) values[2], (String) values[3]));
                break;
            case STATS:
                ((W.o0_2) scope).setValue(counts((List) values[0], (ChatSession) values[1], (NoteEditor) values[2], (String) values[3]));
                break;
            default:
                takeShared((List) values[0], (NoteEditor) values[1], (String) values[2], (String) values[3],
                        (Context) values[4], (W.f0_2) values[5]);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static List search(String query, NoteEditor editor, String folder, String folderId) {
        ArrayList found = new ArrayList();
        // An empty query, or a missing folder or folder id, yields an empty list without listing
        // the folder.
        if (query.isEmpty() || folder == null || folderId == null) {
            return found;
        }
        // Both sides are lowercased with Locale.ROOT, so the query "Alg" matches a document named
        // "Linear Algebra.pdf".
        String needle = query.toLowerCase(Locale.ROOT);
        for (Object entry : editor.listFolderDocuments(folder, folderId)) {
            if (((BrowseEntry) entry).displayName.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(entry);
            }
        }
        return found;
    }

    private static Map counts(List entries, ChatSession settings, NoteEditor editor, String folder) {
        // LinkedHashMap keeps the counts in entry order. Files are skipped, so only folders get a
        // key.
        Map counts = new LinkedHashMap();
        if (entries == null || folder == null) {
            return counts;
        }
        // A null includeSubfolders counts as false, which gives the count of direct documents
        // only.
        boolean deep = Boolean.TRUE.equals(settings.includeSubfolders);
        for (Object item : entries) {
            BrowseEntry entry = (BrowseEntry) item;
            if (!entry.isDir) {
                continue;
            }
            // The map key is the entry's full documentUri, while the listing calls take only the
            // document id parsed from it.
            String id = DocumentsContract.getDocumentId(Uri.parse(entry.documentUri));
            int count = deep ? Z1.i_2.documentsUnder(editor, folder, id).size() : editor.listFolderDocuments(folder, id).size();
            counts.put(entry.documentUri, count);
        }
        return counts;
    }

    private static void takeShared(List sharedFiles, NoteEditor editor, String folder, String folderId, Context context,
            W.f0_2 refreshCounter) {
        // Returning here leaves the shared list and the refresh counter untouched.
        if (sharedFiles == null || sharedFiles.isEmpty() || folder == null || folderId == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri parent = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(folder), folderId);
        for (Object file : sharedFiles) {
            // Entries that are not Uri objects are parsed from their toString form.
            Uri source = file instanceof Uri ? (Uri) file : Uri.parse(file.toString());
            String name = editor.displayNameOf(source);
            String type = resolver.getType(source);
            try {
                // With no MIME type, the file is created as application/octet-stream; with no
                // display name, it takes the source's last path segment.
                Uri target = DocumentsContract.createDocument(resolver, parent, type != null ? type : "application/octet-stream",
                        name != null ? name : source.getLastPathSegment());
                if (target == null) {
                    continue;
                }
                // try-with-resources closes both streams even when the copy throws. Any failure is
                // reported through showMessage, and the loop goes on to the next file.
                try (InputStream in = resolver.openInputStream(source); OutputStream out = resolver.openOutputStream(target)) {
                    in.transferTo(out);
                }
            } catch (Exception e) {
                editor.showMessage(String.valueOf(e.getMessage()));
            }
        }
        // The list is emptied after the loop whether or not each copy succeeded.
        editor.sharedFiles.setValue(java.util.Collections.emptyList());
        // Reads the counter with g and writes it back plus one with h, so 3 becomes 4.
        refreshCounter.h(refreshCounter.g() + 1);
    }
}
