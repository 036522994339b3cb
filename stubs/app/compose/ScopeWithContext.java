// Stand-in for the kotlinx.coroutines scope that app.compose.CoroutineErrorHandler wraps, under a later name: a scope
// and its context.
package app.compose;

public class ScopeWithContext implements kotlinx.coroutines.CoroutineScope {
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public ScopeWithContext(kotlin.coroutines.CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
