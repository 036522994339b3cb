// Stand-in for kotlinx.coroutines.CancellableContinuation under the shrunk name e3.f_2 (g = context, i = resume,
// n = cancel, w = tryResume, x = completeResume).
package e3;

public interface f_2 {
    J2.h_2 g();

    void i(Object value);

    boolean n(Throwable cause);

    E1.t_2 w(Object value, T2.f_2 onCancellation);

    void x(Object token);
}
