// Stand-in for kotlin.jvm.functions.Function1 under the later name functions.Callback: implementors write one of h(), invoke(),
// call(), apply(), saveToFile() or transform(), and every other name reaches it (callers also call load(), read() and
// onResult()); T2.Function1 holds the rest.
package functions;

public interface Callback extends T2.Function1 {
    default Object load(Object p1) {
        return invoke(p1);
    }

    default Object read(Object p1) {
        return invoke(p1);
    }

    default Object onResult(Object p1) {
        return invoke(p1);
    }

    default Object invoke(Object p1) {
        return call(p1);
    }

    default Object call(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return saveToFile(p1);
    }

    default Object saveToFile(Object p1) {
        return transform(p1);
    }

    default Object transform(Object p1) {
        return h(p1);
    }
}
