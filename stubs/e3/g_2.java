// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the shrunk name e3.g_2 (C = context, y = isActive):
// wraps a real CancellableContinuation.
package e3;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Passes each call through to the wrapped kotlinx CancellableContinuation.
 */
public final class g_2 implements f_2, v0_2, app.coroutines.ContinuationSink {
    public final CancellableContinuation real;
    public final J2.h_2 C;
    private volatile Object resumeToken;

    public g_2(CancellableContinuation real) {
        this.real = real;
        this.C = J2.h_2.of(real.getContext());
    }

    @Override
    public J2.h_2 g() {
        return C;
    }

    public boolean y() {
        return real.isActive();
    }

    @Override
    public boolean isActive() {
        return y();
    }

    @Override
    public void i(Object value) {
        real.resumeWith(value);
    }

    @Override
    public boolean n(Throwable cause) {
        return real.cancel(cause);
    }

    @Override
    public E1.t_2 w(Object value, T2.f_2 onCancellation) {
        Object token = real.tryResume(value, null, onCancellation == null ? null : (kotlin.jvm.functions.Function3) onCancellation);
        if (token == null) {
            return null;
        }
        resumeToken = token;
        return new E1.t_2("RESUME_TOKEN", 0);
    }

    @Override
    public void x(Object token) {
        // Ignores token and completes with the one the last successful w kept, while kotlinx
        // completes with the token passed in.
        real.completeResume(resumeToken);
    }

    @Override
    public void a(j3.r segment, int index) {
        real.invokeOnCancellation(cause -> {
            segment.g(index, C);
            return kotlin.Unit.INSTANCE;
        });
    }
}
