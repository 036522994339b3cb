// Stand-in for kotlin.coroutines.CoroutineContext under the shrunk name J2.h_2; every one is a real CoroutineContext.
package J2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {
    /** plus */
    default h_2 u(CoroutineContext context) {
        return of(plus(context));
    }

    /** A real context seen under the shrunk name. */
    static h_2 of(CoroutineContext real) {
        if (real == null || real instanceof h_2) {
            return (h_2) real;
        }
        return new h_2() {
            @Override
            public Element get(Key key) {
                return real.get(key);
            }

            @Override
            public Object fold(Object initial, Function2 operation) {
                return real.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext context) {
                return real.plus(context);
            }

            @Override
            public CoroutineContext minusKey(Key key) {
                return real.minusKey(key);
            }
        };
    }
}
