/*
 * Suspension state for AccountRepository.syncNotes, keeping a session, an index and a flag across
 * suspension. On resume it marks label's top bit and re-enters syncNotes with this continuation.
 */
package app.sync;

import L2.BaseContinuation;

public final class SessionRevokeContinuation extends BaseContinuation {
    public final AccountRepository owner;
    public int index;
    public Object result;
    public AccountSession session;
    public int label;
    public boolean flag;

    public SessionRevokeContinuation(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncNotes(null, false, this);
    }
}
