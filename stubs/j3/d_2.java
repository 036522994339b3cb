// Stand-in for kotlinx.coroutines.internal.ContextScope under the shrunk name j3.d_2: a scope over a real context.
package j3;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements e3.u_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
