/*
 * Suspension state for AccountRepository.fetchAccountClosure. On resume it stores the result,
 * flags label's top bit, and re-enters that method, whose ErrorCodeException propagates out.
 */
package app.sync;

import L2.BaseContinuation;

public final class SessionMigrateContinuation extends BaseContinuation {
    public final AccountRepository owner;
    public Object result;
    public int label;

    public SessionMigrateContinuation(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) throws ErrorCodeException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAccountClosure(this);
    }
}
