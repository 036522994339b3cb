/*
 * Suspension state for AccountRepository.login. Its fields keep origin, name, pin, token, device
 * id, the mutex, the email proof and the attempt and retry counters across suspension points. On
 * resume it stores the result, sets label's top bit, and re-enters login with null arguments and
 * this continuation.
 */
package app.sync;

import java.net.URISyntaxException;

import org.json.JSONException;

import L2.BaseContinuation;

import kotlinx.coroutines.sync.Mutex;

public final class SessionRefreshContinuation extends BaseContinuation {
    public final AccountRepository owner;
    public int attempt;
    public String deviceId;
    public String name;
    public String origin;
    public String pin;
    public Mutex request;
    public Object result;
    public AccountSession session;
    public int label;
    public int retries;
    public RegistrationEmailProof uri;
    public String token;

    public SessionRefreshContinuation(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) throws URISyntaxException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.login(null, null, null, null, null, null, this);
    }
}
