// Stand-in for kotlin.jvm.functions.Function2 under the shrunk name T2.e_2 (method e()); T2.Function2, its later name, gives
// the other method names.
package T2;

public interface e_2 extends Function2 {
    Object e(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
