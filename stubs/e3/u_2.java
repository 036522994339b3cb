// Stand-in for kotlinx.coroutines.CoroutineScope under the shrunk name e3.u_2 (h = coroutineContext); every one is a real CoroutineScope.
package e3;

import kotlin.coroutines.CoroutineContext;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext h() {
        return getCoroutineContext();
    }

    /** A real scope handed in from the real libraries, seen under the shrunk name; other values pass unchanged. */
    static Object of(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof u_2)) {
            kotlinx.coroutines.CoroutineScope real = (kotlinx.coroutines.CoroutineScope) value;
            return (CoroutineScope) real::getCoroutineContext;
        }
        return value;
    }
}
