// Stand-in for kotlin.jvm.functions.Function2 under the shrunk name T2.e_2 (method e()).
package T2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, F2.c_2 {
    Object e(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
