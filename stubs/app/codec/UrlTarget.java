// Stand-in for Compose UI text's LinkAnnotation.Url under a later name: a link that opens its url.
package app.codec;

public final class UrlTarget extends LinkTarget {
    public final String url;

    public UrlTarget(String url) {
        this.url = url;
    }
}
