// Stand-in for kotlinx.coroutines.CoroutineScope under the shrunk name e3.u_2 (h = coroutineContext); every one is a real
// CoroutineScope, and an e3.CoroutineScope.
package e3;

public interface u_2 extends CoroutineScope, concurrency.TaskScope {
    /** A real scope handed in from the real libraries, seen under the shrunk name; other values pass unchanged. */
    static Object of(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof u_2)) {
            kotlinx.coroutines.CoroutineScope real = (kotlinx.coroutines.CoroutineScope) value;
            return (u_2) real::getCoroutineContext;
        }
        return value;
    }
}
