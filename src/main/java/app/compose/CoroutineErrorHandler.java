package app.compose;

/**
 * Registers under the exception key; it runs suppressed-error handling, then hands the exception
 * on or rethrows it.
 */
public final class CoroutineErrorHandler extends coroutinecontext.AbstractElement implements coroutines.ExceptionHandler {
    public final paging.ErrorScope scope;
    public final ScopeWithContext context;

    public CoroutineErrorHandler(paging.ErrorScope scope, ScopeWithContext context) {
        super(coroutines.ExceptionKey.INSTANCE);
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void handleException(coroutinecontext.CoroutineContextHolder context, Throwable throwable) throws Throwable {
        helpers.ErrorUtils.handleSuppressed(throwable, new app.ui.compose.DispatchCallable(16, this.scope, this.context));
        coroutines.ExceptionKey key = coroutines.ExceptionKey.INSTANCE;
        // The handler is looked up in the wrapped scope's context, not in the one passed in; with
        // none there, the throwable is rethrown.
        coroutines.ExceptionHandler handler = (coroutines.ExceptionHandler) this.context.coroutineContext.get(key);
        if (handler == null) {
            throw throwable;
        }
        handler.handleException(context, throwable);
    }
}
