// Stand-in for androidx.webkit's start-up hand-over under the shrunk name T1.o_2: the consumers passed to the WebView
// provider's startUpWebView (kind 2 carries the start-up config, 0 and 1 the caller's callback). This host has no WebView
// provider that starts up, so nothing is ever handed to them.
package T1;

import java.util.function.Consumer;

@SuppressWarnings("rawtypes")
public final class o_2 implements Consumer {
    public final int kind;
    public final Object target;

    public o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
    }
}
