// Stand-in for kotlin.jvm.functions.Function3 under the shrunk name T2.f_2 (method d()).
package T2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
