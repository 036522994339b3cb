// Stand-in for kotlin.jvm.functions.Function2 under the later name T2.Function2: implementors write either e() or invoke().
package T2;

public interface Function2 extends e_2 {
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
