/*
 * Suspension state for AccountRepository.fetchDevices. On resume it stores the result, sets
 * label's top bit to mark a resumption, and re-enters fetchDevices with this continuation.
 */
package app.sync;

import L2.BaseContinuation;

public final class SessionLoadContinuation extends BaseContinuation {
    public final AccountRepository owner;
    public int label;
    public Object result;

    public SessionLoadContinuation(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDevices(this);
    }
}
