// Stand-in for kotlin.jvm.functions.Function1 under the later name functions.Callback: implementors write one of h(), invoke(),
// call(), apply(), saveToFile() or transform(), and every other name reaches it (callers also call accept(), load(), read()
// and onResult()). T2.c_2, the shrunk name, extends it, so every shrunk Function1 is a Callback too.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object accept(Object p1) {
        return invoke(p1);
    }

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

    default Object h(Object p1) {
        return invoke(p1);
    }
}
