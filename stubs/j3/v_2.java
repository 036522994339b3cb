// Stand-in for kotlinx.coroutines.internal.ThreadState under the shrunk name j3.v_2 (a = context, b = the elements' old
// values, c = the thread context elements, d = how many are recorded).
package j3;

public final class v_2 {
    public final kotlin.coroutines.CoroutineContext a;
    public final Object[] b;
    public final W.T0_2[] c;
    public int d;

    public v_2(kotlin.coroutines.CoroutineContext context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new W.T0_2[n];
    }
}
