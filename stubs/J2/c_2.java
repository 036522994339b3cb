// Stand-in for kotlin.coroutines.Continuation under the shrunk name J2.c_2; every one is a real Continuation.
package J2;

import kotlin.coroutines.CoroutineContext;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
    /** A real continuation handed in from the real libraries, seen under the shrunk names. */
    static Continuation of(kotlin.coroutines.Continuation real) {
        return real == null || real instanceof Continuation ? (Continuation) real : new Wrapped(real);
    }

    final class Wrapped implements Continuation {
        final kotlin.coroutines.Continuation real;

        Wrapped(kotlin.coroutines.Continuation real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
