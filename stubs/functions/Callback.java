// Stand-in for kotlin.jvm.functions.Function1 under the later name functions.Callback (implementors write h(), invoke() or call()); T2.Function1 holds the work.
package functions;

public interface Callback extends T2.Function1 {
    default Object invoke(Object p1) {
        return call(p1);
    }

    default Object call(Object p1) {
        return h(p1);
    }
}
