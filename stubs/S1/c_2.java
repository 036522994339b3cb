// Stand-in for androidx.webkit.WebViewAssetLoader.PathMatcher under the shrunk name S1.c_2: a = authority (the loader's
// default domain), b = path prefix, c = handler.
package S1;

public final class c_2 {
    public final String a;
    public final String b;
    public final b_2 c;

    public c_2(String path, b_2 handler) {
        this.a = "appassets.androidplatform.net";
        this.b = path;
        this.c = handler;
    }
}
