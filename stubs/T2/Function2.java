// Stand-in for kotlin.jvm.functions.Function2 under the later name T2.Function2: implementors write e(), invoke() or render().
package T2;

public interface Function2 extends e_2 {
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    default Object invoke(Object p1, Object p2) {
        return render(p1, p2);
    }

    default Object render(Object p1, Object p2) {
        return e(p1, p2);
    }
}
