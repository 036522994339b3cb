// Stand-in for kotlinx.coroutines.CompletableDeferred under the shrunk name e3.m_2: wraps a real CompletableDeferred
// (a new one, or one that Kotlin code made: of); e0 = await.
package e3;

public final class m_2 extends d0_2 implements l_2 {
    public m_2() {
        super(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null));
    }

    private m_2(kotlinx.coroutines.CompletableDeferred real) {
        super(real);
    }

    /** await: hands on to the real Deferred.await, with a continuation under the shrunk name. */
    public Object e0(J2.c_2 continuation) {
        return ((kotlinx.coroutines.Deferred) job).await(continuation);
    }

    /** A real CompletableDeferred under the shrunk name; null stays null. */
    public static m_2 of(kotlinx.coroutines.CompletableDeferred real) {
        return real == null ? null : new m_2(real);
    }
}
