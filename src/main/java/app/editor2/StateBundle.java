/*
 * Holder tying a ConfigHolder document to its DocumentMeta and Info. Only document has a getter;
 * the other two are read as public fields.
 */
package app.editor2;

import app.info.Info;

public final class StateBundle {
    public final ConfigHolder document;
    public final DocumentMeta meta;
    public final Info info;

    public StateBundle(ConfigHolder document, DocumentMeta meta, Info info) {
        this.document = document;
        this.meta = meta;
        this.info = info;
    }

    public final ConfigHolder getDocument() {
        return document;
    }
}
