// Stand-in for Compose foundation's DraggableState under its short name: e(block, continuation) is drag(block), which
// runs block in the state's drag scope.
package q;

import kotlin.coroutines.Continuation;

public interface N_2 {
    Object e(Object block, Continuation<?> continuation);
}
