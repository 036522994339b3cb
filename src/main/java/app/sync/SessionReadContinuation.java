/*
 * Suspension state for AccountRepository.logout. The session field carries a session across
 * suspension, and on resume label's top bit is set before logout is re-entered.
 */
package app.sync;

import L2.BaseContinuation;

public final class SessionReadContinuation extends BaseContinuation {
    public final AccountRepository owner;
    public Object result;
    public AccountSession session;
    public int label;

    public SessionReadContinuation(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
