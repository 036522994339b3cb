// Stand-in for kotlin.jvm.functions.Function2 under the shrunk name T2.e_2 (method e()); T2.Function2, its later name, gives
// the other method names. A suspend block called by the real libraries gets their real scope and continuation; invoke hands
// them to e() under the shrunk names (e3.u_2, J2.c_2), which a first-commit suspend lambda casts them to.
package T2;

public interface e_2 extends Function2 {
    Object e(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        return e(e3.u_2.of(p1), p2 instanceof kotlin.coroutines.Continuation ? J2.c_2.of((kotlin.coroutines.Continuation) p2) : p2);
    }
}
