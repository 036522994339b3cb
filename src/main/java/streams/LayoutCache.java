package streams;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * What ComposableSwitchLambda.createUniqueDocument (case 2) returns for the document it created: the
 * resolver and the new document's uri, under kind 3. No file builds case 2, so nothing reads it yet.
 */
public final class LayoutCache {
    public final int kind;
    public final ContentResolver resolver;
    public final Uri uri;

    public LayoutCache(int kind, ContentResolver resolver, Uri uri) {
        this.kind = kind;
        this.resolver = resolver;
        this.uri = uri;
    }
}
