/*
 * Keeps AccountRepository.deleteAccount's state while it is suspended: session, mutex, token,
 * device id, origin, counters and any ErrorCodeException live in these fields. On resume the
 * result is stored, the top bit of label is set to mark a resumption, and deleteAccount is
 * re-entered with this object.
 */
package app.sync;

import L2.BaseContinuation;

import kotlinx.coroutines.sync.Mutex;

public final class SessionFlowContinuation extends BaseContinuation {
    public AccountSession session;
    public Mutex request;
    public final AccountRepository owner;
    public String token;
    public int label;
    public String deviceId;
    public String origin;
    public int index;
    public Object result;
    public ErrorCodeException failure;
    public int count;

    public SessionFlowContinuation(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteAccount(null, null, this);
    }
}
