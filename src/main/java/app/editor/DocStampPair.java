package app.editor;

import F2.ValuePair;

/**
 * The result of saving a document: the uri it was written to and, when it went to a new file
 * because the original changed elsewhere, that file's uri and name (null for a plain save).
 */
public final class DocStampPair {
    public final String uri;
    public final ValuePair renamed;

    public DocStampPair(String uri, ValuePair renamed) {
        this.uri = uri;
        this.renamed = renamed;
    }

    /** The new file a save went to (its address n, its file name A), as the save coroutines read it; null for a plain save. */
    public final SavedAs getImage() {
        return renamed == null ? null : new SavedAs(uri, (String) renamed.n);
    }

    /** A new file's address (which the open document then lives at, as a plain save keeps it) and file name. */
    public static final class SavedAs {
        public final String n;
        public final String A;

        SavedAs(String uri, String fileName) {
            this.n = uri;
            this.A = fileName;
        }
    }
}
