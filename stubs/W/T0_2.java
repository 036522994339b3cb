// Stand-in for kotlinx.coroutines' ThreadContextElement under a short name that the shrinker put in W: the real
// interface, with f(context) its updateThreadContext, as the thread-context walk (app.sync.ComposeSlotRenderer) calls it.
package W;

import kotlin.coroutines.CoroutineContext;

public interface T0_2 extends kotlinx.coroutines.ThreadContextElement<Object> {
    default Object f(Object context) {
        return updateThreadContext((CoroutineContext) context);
    }
}
