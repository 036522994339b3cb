// Stand-in for kotlin.jvm.functions.Function0 under the later name T2.Function0: implementors write either a() or invoke().
package T2;

public interface Function0 extends a_2 {
    default Object a() {
        return invoke();
    }

    default Object invoke() {
        return a();
    }
}
