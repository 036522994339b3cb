// Stand-in for kotlin.jvm.functions.Function0 under the shrunk name T2.a_2 (method a()).
package T2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    default Object invoke() {
        return a();
    }
}
