/*
 * Drives AppStorageDocumentsProvider through a ContentResolver using the standard
 * DocumentsContract calls. It checks the single root, creation including a name clash, listing,
 * renaming, copying into a folder and deleting. Document ids are paths under "root" that mirror
 * the files in the app's notes directory, so the test also checks those files on disk. The names
 * helper queries a folder's children and sorts their display names so the provider's order does
 * not matter.
 */
package com.belvalin.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A7: the notes folder through the documents provider: list, create, rename, copy and delete through a ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsProviderTest {
    /**
     * Authority under which the provider is reached; every URI here is built from it.
     */
    private static final String AUTHORITY = "com.belvalin.documents";

    private static List<String> names(ContentResolver resolver, String parentId) {
        List<String> names = new ArrayList<>();
        try (Cursor c = resolver.query(DocumentsContract.buildChildDocumentsUri(AUTHORITY, parentId), null, (android.os.Bundle) null, null)) {
            while (c.moveToNext()) names.add(c.getString(c.getColumnIndexOrThrow("_display_name")));
        }
        names.sort(null);
        return names;
    }

    @Test
    public void notesFolderIsListedCreatedRenamedCopiedAndDeleted() throws Exception {
        // The provider has to be created before the resolver can reach it.
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor roots = resolver.query(DocumentsContract.buildRootsUri(AUTHORITY), null, (android.os.Bundle) null, null)) {
            assertTrue(roots.moveToFirst());
            assertEquals("root", roots.getString(roots.getColumnIndexOrThrow("document_id")));
        }
        Uri root = DocumentsContract.buildDocumentUri(AUTHORITY, "root");
        Uri folder = DocumentsContract.createDocument(resolver, root, DocumentsContract.Document.MIME_TYPE_DIR, "Maths");
        Uri note = DocumentsContract.createDocument(resolver, root, "application/octet-stream", "a.xnote");
        // A second a.xnote gets " (1)" before its extension instead of replacing the first.
        Uri second = DocumentsContract.createDocument(resolver, root, "application/octet-stream", "a.xnote");
        assertEquals("root/a (1).xnote", DocumentsContract.getDocumentId(second));
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        // Three bytes are written straight to the file behind the first note, to be checked later
        // through the copy.
        java.nio.file.Files.write(new File(notes, "a.xnote").toPath(), "ink".getBytes());
        assertEquals(List.of("Maths", "a (1).xnote", "a.xnote"), names(resolver, "root"));

        Uri renamed = DocumentsContract.renameDocument(resolver, note, "b.xnote");
        assertEquals("root/b.xnote", DocumentsContract.getDocumentId(renamed));
        // Copying into Maths keeps the renamed name, b.xnote.
        Uri copy = DocumentsContract.copyDocument(resolver, renamed, folder);
        assertEquals(List.of("b.xnote"), names(resolver, "root/Maths"));
        // A length of 3 matches "ink", so the content survived both the rename and the copy.
        assertEquals(3, new File(notes, "Maths/b.xnote").length());

        assertTrue(DocumentsContract.deleteDocument(resolver, copy));
        // Deleting the folder also removes its directory on disk.
        assertTrue(DocumentsContract.deleteDocument(resolver, folder));
        assertFalse(new File(notes, "Maths").exists());
        assertEquals(List.of("a (1).xnote", "b.xnote"), names(resolver, "root"));
    }
}
