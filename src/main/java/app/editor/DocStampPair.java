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
}
