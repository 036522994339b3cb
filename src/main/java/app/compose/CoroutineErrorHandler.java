/*
 * Handles an uncaught coroutine exception in two steps. It first passes the throwable to
 * ErrorUtils.handleSuppressed together with a DispatchCallable built from the stored scope and
 * context. It then forwards the throwable to the CoroutineExceptionHandler found in the stored
 * ScopeWithContext.
 */
package app.compose;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final paging.ErrorScope scope;
    public final ScopeWithContext context;

    public CoroutineErrorHandler(paging.ErrorScope scope, ScopeWithContext context) {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        helpers.ErrorUtils.handleSuppressed(throwable, new app.ui.compose.DispatchCallable(16, this.scope, this.context));
        kotlinx.coroutines.CoroutineExceptionHandler.Key key = kotlinx.coroutines.CoroutineExceptionHandler.Key;
        // The handler is looked up in the stored ScopeWithContext's coroutine context, not in the
        // context passed in; the passed context is only forwarded to it.
        kotlinx.coroutines.CoroutineExceptionHandler handler = (kotlinx.coroutines.CoroutineExceptionHandler) this.context.coroutineContext.get(key);
        // When no handler is installed there, the throwable is rethrown unchecked from here.
        if (handler == null) {
            throw U2.j_2.<RuntimeException>sneaky(throwable);
        }
        handler.handleException(context, throwable);
    }
}
