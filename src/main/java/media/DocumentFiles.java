package media;

import android.content.ContentResolver;
import android.net.Uri;

import app.render2.FileNameHelpers;
import app.ui3.WorkspaceScreenKt;
import com.belvalin.core.util.DocumentKind;

/**
 * Names and kinds of the documents that a provider serves.
 */
public final class DocumentFiles {
    private DocumentFiles() {
    }

    /** The name the provider shows for the document, or null when it gives none. */
    public static String displayName(ContentResolver resolver, Uri uri) {
        return WorkspaceScreenKt.getDisplayName(resolver, uri);
    }

    /** The document's name without its extension; the last path segment when the provider gives no name. */
    public static String baseName(ContentResolver resolver, String uri) {
        return FileNameHelpers.extractFileBaseName(WorkspaceScreenKt.getSafeDocumentName(resolver, Uri.parse(uri)));
    }

    /** The kind whose extension the document's name ends with; a note when none matches. */
    public static DocumentKind fileType(ContentResolver resolver, String uri) {
        String name = WorkspaceScreenKt.getSafeDocumentName(resolver, Uri.parse(uri));
        for (DocumentKind kind : DocumentKind.values()) {
            if (name.endsWith(kind.getSuffix())) {
                return kind;
            }
        }
        return DocumentKind.NOTE;
    }
}
