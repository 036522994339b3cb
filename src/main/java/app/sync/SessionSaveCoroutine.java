/*
 * A suspend lambda that saves one AccountSession through the owner's
 * AccountSessionStore.saveSession, which encrypts it and writes the file atomically. All four
 * kinds do the same thing, and create carries kind, owner and session into the new instance. The
 * session is captured at construction, so a run saves that snapshot even if the repository's
 * session has changed since. SessionDeleteCoroutine's non-zero kind instead reads getSession when
 * it runs.
 */
package app.sync;

import L2.LambdaContinuation;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import a.ErrorLogger;

public final class SessionSaveCoroutine extends LambdaContinuation implements Function2<Object, Object, Object> {
    public final int kind;
    public final AccountRepository owner;
    public final AccountSession session;

    public SessionSaveCoroutine(AccountRepository accountRepository, AccountSession accountSession, Continuation continuation, int i) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.kind = i;
        this.owner = accountRepository;
        this.session = accountSession;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((SessionSaveCoroutine) create(continuation, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SessionSaveCoroutine) create(continuation, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SessionSaveCoroutine) create(continuation, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionSaveCoroutine) create(continuation, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // app.coroutines.LambdaContinuation
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new SessionSaveCoroutine(this.owner, this.session, continuation, 0);
            case 1:
                return new SessionSaveCoroutine(this.owner, this.session, continuation, 1);
            case 2:
                return new SessionSaveCoroutine(this.owner, this.session, continuation, 2);
            default:
                return new SessionSaveCoroutine(this.owner, this.session, continuation, 3);
        }
    }

    /**
     * No branch suspends. A failure from saveSession propagates out of invokeSuspend to the
     * caller's coroutine.
     */
    @Override // app.coroutines.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                this.owner.authStore.saveSession(this.session);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                this.owner.authStore.saveSession(this.session);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                this.owner.authStore.saveSession(this.session);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ErrorLogger.throwOnFailure(obj);
                this.owner.authStore.saveSession(this.session);
                return Unit.INSTANCE;
        }
    }
}
