// Stand-in for kotlinx.coroutines.CompletableDeferred under the shrunk name e3.m_2: wraps a real CompletableDeferred.
package e3;

public final class m_2 extends d0_2 implements l_2 {
    public m_2() {
        super(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null));
    }
}
