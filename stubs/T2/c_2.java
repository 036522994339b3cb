// Stand-in for kotlin.jvm.functions.Function1 under the shrunk name T2.c_2 (method h()).
package T2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, F2.c_2 {
    Object h(Object p1);

    default Object invoke(Object p1) {
        return h(p1);
    }
}
