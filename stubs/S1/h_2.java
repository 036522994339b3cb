// Stand-in for androidx.webkit.WebViewStartUpConfig under the shrunk name S1.h_2 (a = the background executor).
package S1;

import java.util.concurrent.Executor;

public final class h_2 {
    public final Executor a;

    public h_2(Executor backgroundExecutor) {
        this.a = backgroundExecutor;
    }
}
