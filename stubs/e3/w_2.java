// Stand-in for kotlinx.coroutines builders under the shrunk name e3.w_2 (r = launch, f = coroutineScope, g = delay,
// i = newCoroutineContext, p = isActive, u = runBlocking, z = withContext): each hands on to the real kotlinx.coroutines;
// a block under the shrunk names (T2.e_2) takes the real scope and continuation through its invoke.
package e3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class w_2 {
    private w_2() {
    }

    /** launch; bit 1 of defaults: no context, bit 2: default start. The job is both the shrunk and the real Job (l0_2). */
    public static l0_2 r(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext used = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new l0_2(BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block));
    }

    /** coroutineScope */
    public static Object f(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** delay */
    public static Object g(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** newCoroutineContext: the context of a child that adds added to parent. */
    public static CoroutineContext i(CoroutineContext parent, CoroutineContext added, boolean isNewCoroutine) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(parent, added);
    }

    /** isActive */
    public static boolean p(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** runBlocking */
    public static Object u(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw U2.j_2.<RuntimeException>sneaky(e);
        }
    }

    /** withContext */
    public static Object z(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
