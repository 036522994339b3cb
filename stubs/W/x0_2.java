// Stand-in for a suspending handler under its short name in W: d(scope, node, continuation) runs it in scope for
// the node that app.pipeline.ScriptInjectCoroutine's case 3 passes.
package W;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface x0_2 {
    Object d(CoroutineScope scope, Object node, Continuation<?> continuation);
}
