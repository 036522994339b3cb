// Stand-in for kotlin.jvm.functions.Function4 under a later name: implementors write either l() or invoke().
package T2;

public interface Function4 extends g_2 {
    default Object l(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return l(p1, p2, p3, p4);
    }
}
