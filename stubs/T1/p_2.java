// Stand-in for androidx.webkit.internal.WebViewStartupResultImpl under the shrunk name T1.p_2: the blocking and (where
// reported) asynchronous start-up locations, and the provider's own result.
package T1;

import java.util.List;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class p_2 {
    public final List a;
    public final List b;
    public final WebViewStartUpResultBoundaryInterface c;

    public p_2(List blocking, List async, WebViewStartUpResultBoundaryInterface result) {
        this.a = blocking;
        this.b = async;
        this.c = result;
    }
}
