// Stand-in for kotlin.jvm.functions.Function1 under the shrunk name T2.c_2 (method h()); functions.Callback, its later name,
// gives the other method names. A suspend block called by the real libraries gets their real continuation, which invoke
// hands to h() as J2.c_2 (a first-commit suspend lambda casts it so); a CancellableContinuation goes as it is, since a
// suspendCancellableCoroutine block may cast it to the real type.
package T2;

public interface c_2 extends Function1 {
    Object h(Object p1);

    default Object invoke(Object p1) {
        return h(p1 instanceof kotlin.coroutines.Continuation && !(p1 instanceof kotlinx.coroutines.CancellableContinuation)
                ? J2.c_2.of((kotlin.coroutines.Continuation) p1) : p1);
    }
}
