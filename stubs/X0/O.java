// Stand-in for Compose UI's UrlAnnotation under its short name: the URL of an annotated range.
package X0;

public class O {
    public final String a;

    public O(String url) {
        a = url;
    }
}
