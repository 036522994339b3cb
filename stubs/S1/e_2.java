// Stand-in for the app's androidx.webkit WebMessageListener under the shrunk name S1.e_2: kind says which listener it
// is and n holds its target (for the plugin runtime, kind 4, the JsBridge); the message adapter reads both. As a WebView
// start-up callback it hears the start-up result (b), which this host's WebView never reports.
package S1;

public final class e_2 {
    public final int kind;
    public final Object n;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.n = target;
    }

    public void b(Object startUpResult) {
    }
}
