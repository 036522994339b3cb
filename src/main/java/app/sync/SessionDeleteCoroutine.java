/*
 * A suspend lambda for AccountRepository with two behaviours chosen by kind. Kind 0 deletes the
 * encrypted session file while holding the store's lock. Any other kind reads the repository's
 * current session at run time and saves it through AccountSessionStore.saveSession. Neither body
 * suspends, so each run completes in one invokeSuspend call. invoke first builds a new instance
 * through create, carrying the same owner and kind, then runs that.
 */
package app.sync;

import L2.LambdaContinuation;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import U2.NullChecks;

import a.ErrorLogger;

public final class SessionDeleteCoroutine extends LambdaContinuation implements Function2<Object, Object, Object> {
    public final int kind;
    public final AccountRepository owner;

    public SessionDeleteCoroutine(AccountRepository accountRepository, Continuation continuation, int i) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.kind = i;
        this.owner = accountRepository;
    }

    /** Kind 0, run directly by AccountRepository: deletes the stored session. */
    public SessionDeleteCoroutine(AccountRepository accountRepository) {
        this(accountRepository, null, 0);
    }

    /**
     * Runs the body on this instance directly, without create, which is how the no-continuation
     * constructor is used.
     */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((SessionDeleteCoroutine) create(continuation, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionDeleteCoroutine) create(continuation, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // app.coroutines.LambdaContinuation
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new SessionDeleteCoroutine(this.owner, continuation, 0);
            default:
                return new SessionDeleteCoroutine(this.owner, continuation, 1);
        }
    }

    @Override // app.coroutines.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                AccountSessionStore sessionStore = this.owner.authStore;
                // Same monitor as the store's synchronized methods, so deletion cannot interleave
                // with a saveSession writing the file.
                synchronized (sessionStore) {
                    sessionStore.sessionFile.delete();
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                AccountRepository accountRepository = this.owner;
                AccountSessionStore accountSessionStore = accountRepository.authStore;
                AccountSession session = accountRepository.getSession();
                // Kind 1 requires a current session. A null here throws instead of saving.
                NullChecks.checkNotNull(session);
                accountSessionStore.saveSession(session);
                return Unit.INSTANCE;
        }
    }
}
