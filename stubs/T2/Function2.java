// Stand-in for kotlin.jvm.functions.Function2 under the later name T2.Function2: implementors write e(), invoke() or render();
// T2.e_2, the shrunk name, extends it, so every shrunk Function2 is one too.
package T2;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    default Object invoke(Object p1, Object p2) {
        return render(p1, p2);
    }

    default Object render(Object p1, Object p2) {
        return e(p1, p2);
    }

    /** Callers also call accept(). */
    default Object accept(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
