/*
 * Serves the notes directory to the system document picker by mapping each file to a string ID and
 * back: getDocumentId turns a File into "root" or "root/<relative path>", and
 * getFileFromDocumentId reverses it, refusing any ID whose canonical path leaves the notes
 * directory. Every picker callback resolves its IDs through getFileFromDocumentId first, acts on
 * java.io.File directly, and answers with the ID of the resulting file. Query results are
 * MatrixCursor rows filled by includeFile. No state is kept between calls; each method reads the
 * notes directory afresh from the provider's Context.
 */
package com.belvalin.platform;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;

import files.FileOps;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.R;
import app.util2.AppUtils;

import streams.StreamUtils;

import app.text.StringPrefixUtils;
import app.text.StringUtils;

/**
 * Exposes the app's notes storage to Android's file picker. Files are read straight from
 * [AppUtils.getNotesDirectory], including any nested folders.
 *
 * Document IDs:
 *  - `root` is the root directory itself
 *  - `root/<relative/path>` for anything nested
 */
public final class AppStorageDocumentsProvider extends DocumentsProvider {
    /**
     * Default columns for queryRoots when the caller passes a null projection; the names match the
     * DocumentsContract.Root column constants.
     */
    public static final String[] ROOT_PROJECTION = {"root_id", "document_id", "flags", "title", "icon"};
    /**
     * Default columns for document queries on a null projection, matching the
     * DocumentsContract.Document column names that includeFile fills.
     */
    public static final String[] DOCUMENT_PROJECTION = {"document_id", "_display_name", "mime_type", "_size", "last_modified", "flags"};

    public AppStorageDocumentsProvider() {
        super();
    }

    /**
     * Recreates a directory tree at dst: directories are made and each child is copied under the
     * same name, files are streamed byte for byte, and an unreadable directory (listFiles gives
     * null) simply contributes no children.
     */
    public static void copyRecursive(File src, File dst) throws FileNotFoundException {
        try {
            if (src.isDirectory()) {
                dst.mkdirs();
                File[] children = src.listFiles();
                if (children != null) {
                    for (File child : children) {
                        copyRecursive(child, new File(dst, child.getName()));
                    }
                }
                return;
            }
            try (FileInputStream input = new FileInputStream(src);
                 FileOutputStream output = new FileOutputStream(dst)) {
                StreamUtils.copy(input, output, 8192);
            }
        } catch (IOException e) {
            // IOException is checked but only FileNotFoundException is declared, so it leaves
            // unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public final String getDocumentId(File file) {
        Context context = Objects.requireNonNull(getContext());
        // The match uses File.equals, a path-string comparison, so only the exact notes directory
        // File maps to "root".
        if (file.equals(AppUtils.getNotesDirectory(context))) {
            return "root";
        }
        String absolutePath = file.getAbsolutePath();
        Context rootContext = Objects.requireNonNull(getContext());
        // Strips the notes path plus separator and prefixes "root/"; with notes at /n, the file
        // /n/Physics/Optics.xnote becomes "root/Physics/Optics.xnote".
        return "root/".concat(StringPrefixUtils.removePrefix(absolutePath,
                AppUtils.getNotesDirectory(rootContext).getAbsolutePath() + File.separator));
    }

    public final File getFileFromDocumentId(String docId) {
        if (docId.equals("root")) {
            Context context = Objects.requireNonNull(getContext());
            return AppUtils.getNotesDirectory(context);
        }
        Context context = Objects.requireNonNull(getContext());
        File root = AppUtils.getNotesDirectory(context);
        // Inverse of getDocumentId: "root/Physics/Optics.xnote" resolves to Physics/Optics.xnote
        // inside the notes directory.
        String relativePath = StringPrefixUtils.removePrefix(docId, "root/");
        File file = new File(root, relativePath);
        // Resolving a relative path can still climb out through ".." segments, so every ID passes
        // the containment check before any caller touches the file.
        if (!isInsideNotesDirectory(file)) {
            throw new IllegalArgumentException("Invalid document ID: " + docId);
        }
        return file;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links; the separator suffix keeps
     * a sibling such as "notes2" from passing as inside "notes". Any IOException while resolving
     * counts as outside.
     */
    private boolean isInsideNotesDirectory(File file) {
        Context context = Objects.requireNonNull(getContext());
        try {
            String rootPath = AppUtils.getNotesDirectory(context).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(rootPath) || path.startsWith(rootPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final String copyDocument(String sourceDocumentId, String targetParentDocumentId)
            throws FileNotFoundException {
        File source = getFileFromDocumentId(sourceDocumentId);
        // The copy keeps the source's own name under the new parent, and an existing file of that
        // name is refused rather than overwritten.
        File target = new File(getFileFromDocumentId(targetParentDocumentId), source.getName());
        if (target.exists()) {
            throw new FileNotFoundException(source.getName() + " already exists");
        }
        copyRecursive(source, target);
        return getDocumentId(target);
    }

    @Override
    public final String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException {
        File parent = getFileFromDocumentId(parentDocumentId);
        if (!parent.exists()) {
            // A parent that no longer exists on disk is recreated, so creating into a just-deleted
            // folder still works.
            parent.mkdirs();
        }
        File file = new File(parent, displayName);
        if (file.exists()) {
            // Append " (n)" before the extension until the name is free.
            int dotIndex = StringPrefixUtils.findChar(displayName, '.', 0, 6);
            // Example: with "Optics.xnote" taken, the loop tries "Optics (1).xnote", then "Optics
            // (2).xnote", and so on. A name whose dot is at index 0 keeps the whole name as its
            // base and gets an empty extension.
            String baseName;
            if (dotIndex > 0) {
                baseName = displayName.substring(0, dotIndex);
            } else {
                baseName = displayName;
            }
            String extension;
            if (dotIndex > 0) {
                extension = displayName.substring(dotIndex);
            } else {
                extension = "";
            }
            int counter = 1;
            while (file.exists()) {
                file = new File(parent, baseName + " (" + counter + ")" + extension);
                counter++;
            }
        }
        // Checked after the name is settled, so a display name holding separators or ".." that
        // reaches outside the notes directory is refused.
        if (!isInsideNotesDirectory(file)) {
            throw new FileNotFoundException("Couldn't create " + displayName + " under " + parentDocumentId);
        }
        boolean created;
        // Only this MIME type makes a folder; every other type becomes an empty file.
        if (mimeType.equals("vnd.android.document/directory")) {
            created = file.mkdir();
        } else {
            try {
                created = file.createNewFile();
            } catch (Throwable e) {
                // Any failure from createNewFile, including an existing file, ends in the same
                // FileNotFoundException below.
                created = false;
            }
        }
        if (!created) {
            throw new FileNotFoundException("Couldn't create " + displayName + " under " + parentDocumentId);
        }
        return getDocumentId(file);
    }

    /**
     * Adds one row describing file under documentId; RowBuilder.add by column name skips columns
     * absent from the cursor's projection, so every column can be added regardless of what the
     * caller asked for.
     */
    public final void includeFile(MatrixCursor cursor, String documentId, File file) {
        boolean directory = file.isDirectory();
        // Directories support creating children (8), files support writing (2).
        int flags;
        if (directory) {
            flags = 8;
        } else {
            flags = 2;
        }
        // Everything below the root supports delete, rename, copy and move.
        if (!documentId.equals("root")) {
            flags |= 0x1c4;
        }
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add("document_id", documentId);
        String displayName;
        if (documentId.equals("root")) {
            Context context = getContext();
            if (context != null) {
                displayName = context.getString(R.string.documents_root_title);
            } else {
                displayName = null;
            }
            // The root's title falls back to an empty string when there is no Context or the
            // resource gives null.
            if (displayName == null) {
                displayName = "";
            }
        } else {
            displayName = file.getName();
        }
        row.add("_display_name", displayName);
        row.add("mime_type",
                !directory && !file.isDirectory() ? "application/octet-stream" : "vnd.android.document/directory");
        // For a directory File.length gives a file-system-dependent value, not the total of its
        // contents.
        row.add("_size", file.length());
        row.add("last_modified", file.lastModified());
        row.add("flags", flags);
    }

    @Override
    public final void deleteDocument(String documentId) throws FileNotFoundException {
        // Deletes folders with everything in them; a false result from FileOps becomes the
        // exception the picker expects.
        if (!FileOps.deleteRecursively(getFileFromDocumentId(documentId))) {
            throw new FileNotFoundException("Couldn't delete ".concat(documentId));
        }
    }

    @Override
    public final DocumentsContract.Path findDocumentPath(String parentDocumentId, String childDocumentId)
            throws FileNotFoundException {
        String rootId = "root";
        String parentId;
        if (parentDocumentId == null) {
            parentId = "root";
        } else {
            parentId = parentDocumentId;
        }
        ArrayList<String> path;
        // Descent is judged on the ID strings alone: the child must equal the parent or start with
        // the parent followed by "/".
        if (childDocumentId.equals(parentId) || StringUtils.startsWith(childDocumentId, parentId.concat("/"), false)) {
            // Walk up from the child to the parent, building the path front to back.
            path = new ArrayList<>();
            String current = childDocumentId;
            while (true) {
                path.add(0, current);
                if (current.equals(parentId)) {
                    break;
                }
                // Example: parent "root" and child "root/Physics/Optics.xnote" yield [root,
                // root/Physics, root/Physics/Optics.xnote], each step cutting the last "/" segment
                // until the parent is reached.
                current = StringPrefixUtils.beforeLast(current, '/', parentId);
            }
        } else {
            path = null;
        }
        if (path == null) {
            throw new FileNotFoundException(childDocumentId + " is not under " + parentId);
        }
        // When the caller gave no parent, the path is reported from the provider's single root and
        // carries its root ID; otherwise the root ID is null, as DocumentsContract.Path expects.
        return new DocumentsContract.Path(parentDocumentId != null ? null : rootId, path);
    }

    @Override
    public final String getDocumentType(String documentId) {
        if (getFileFromDocumentId(documentId).isDirectory()) {
            return "vnd.android.document/directory";
        }
        return "application/octet-stream";
    }

    @Override
    public final boolean isChildDocument(String parentDocumentId, String documentId) {
        // The added "/" keeps "root/AB" from counting as a child of "root/A"; an ID counts as its
        // own child.
        return documentId.equals(parentDocumentId) || StringUtils.startsWith(documentId, parentDocumentId.concat("/"), false);
    }

    @Override
    public final String moveDocument(String sourceDocumentId, String sourceParentDocumentId,
            String targetParentDocumentId) throws FileNotFoundException {
        File source = getFileFromDocumentId(sourceDocumentId);
        // A move keeps the source's name and, like copy, refuses to replace an existing file at
        // the target.
        File target = new File(getFileFromDocumentId(targetParentDocumentId), source.getName());
        if (target.exists()) {
            throw new FileNotFoundException(source.getName() + " already exists");
        }
        // renameTo can fail, for instance across file systems, and the picker is then told the
        // move failed.
        if (!source.renameTo(target)) {
            throw new FileNotFoundException("Couldn't move ".concat(sourceDocumentId));
        }
        return getDocumentId(target);
    }

    @Override
    public final boolean onCreate() {
        // Nothing to set up: every call reads the notes directory from the Context on demand.
        return true;
    }

    @Override
    public final ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        // parseMode turns the picker's mode string, such as "r" or "rw", into descriptor flags; a
        // missing file in read mode surfaces as FileNotFoundException.
        return ParcelFileDescriptor.open(getFileFromDocumentId(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public final Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection == null ? DOCUMENT_PROJECTION : projection);
        // listFiles gives null for a missing or unreadable folder, which yields an empty cursor
        // rather than an error.
        File[] children = getFileFromDocumentId(parentDocumentId).listFiles();
        if (children != null) {
            for (File child : children) {
                includeFile(cursor, getDocumentId(child), child);
            }
        }
        return cursor;
    }

    @Override
    public final Cursor queryDocument(String documentId, String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection == null ? DOCUMENT_PROJECTION : projection);
        // A document ID whose canonical path leaves the notes directory throws
        // IllegalArgumentException here instead of returning a row.
        includeFile(cursor, documentId, getFileFromDocumentId(documentId));
        return cursor;
    }

    @Override
    public final Cursor queryRoots(String[] projection) {
        // Exactly one root row is returned, with the same "root" ID that getDocumentId gives the
        // notes directory.
        MatrixCursor cursor = new MatrixCursor(projection == null ? ROOT_PROJECTION : projection);
        // The notes folder is the one root: it takes new documents (1) and answers isChildDocument (16).
        Context context = Objects.requireNonNull(getContext());
        cursor.newRow().add("root_id", "root").add("document_id", "root").add("flags", 17)
                .add("title", context.getString(R.string.documents_root_title)).add("icon", context.getApplicationInfo().icon);
        return cursor;
    }

    @Override
    public final String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        File file = getFileFromDocumentId(documentId);
        // The new name stays in the file's current folder; the containment check refuses names
        // that would escape it.
        File target = new File(file.getParentFile(), displayName);
        if (!isInsideNotesDirectory(target)) {
            throw new FileNotFoundException("Couldn't rename ".concat(documentId));
        }
        if (target.exists()) {
            throw new FileNotFoundException(displayName.concat(" already exists"));
        }
        // renameTo reports failure only as false, so that is turned into the exception the picker
        // expects.
        if (!file.renameTo(target)) {
            throw new FileNotFoundException("Couldn't rename ".concat(documentId));
        }
        return getDocumentId(target);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // sees that control ends there.
        throw (T) thrown;
    }
}
