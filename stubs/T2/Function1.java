// Stand-in for kotlin.jvm.functions.Function1 under the later name T2.Function1: implementors write either h() or invoke().
// T2.c_2, the shrunk name, extends it, so every shrunk Function1 is one too.
package T2;
public interface Function1 extends functions.Callback {
    default Object h(Object p1) {
        return invoke(p1);
    }
    default Object invoke(Object p1) {
        return h(p1);
    }
}
