// Stand-in for kotlin.jvm.functions.Function3 under the later name T2.Function3: implementors write either d() or invoke().
package T2;

public interface Function3 extends f_2 {
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
