// Stand-in for kotlin.jvm.functions.Function0 under the later name functions.Action (implementors write a(), invoke() or run()); T2.Function0 holds the work.
package functions;

public interface Action extends T2.Function0 {
    default Object invoke() {
        return run();
    }

    default Object run() {
        return a();
    }
}
