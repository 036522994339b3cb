// Stand-in for kotlin.jvm.functions.Function0 under the later name functions.Action: implementors write one of a(), invoke(),
// run(), call(), runAction() or produce(), and every other name reaches it; T2.Function0 holds the rest.
package functions;

public interface Action extends T2.Function0 {
    default Object invoke() {
        return run();
    }

    default Object run() {
        return call();
    }

    default Object call() {
        return runAction();
    }

    default Object runAction() {
        return produce();
    }

    default Object produce() {
        return a();
    }
}
