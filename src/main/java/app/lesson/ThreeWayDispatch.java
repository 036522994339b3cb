/*
 * One function class covering three four-argument calls on a PrimitiveSceneValidator. variant
 * picks evaluateScene, evaluateGeometry or diagnoseMarks, passing three strings and a continuation
 * and returning the callee's result unchanged.
 */
package app.lesson;

import functions.QuadCallback;
import U2.BaseFunction;
import kotlin.coroutines.Continuation;

public final class ThreeWayDispatch extends BaseFunction implements QuadCallback {
    public final int variant;

    public ThreeWayDispatch(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Variants 0 and 1 are matched exactly; any other value, e.g. 2 or -1, goes to
        // diagnoseMarks. The arguments and the inherited field n are cast on every call, so
        // arguments of the wrong type throw ClassCastException.
        switch (variant) {
            case 0: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                Continuation continuation = (Continuation) p4;
                return ((PrimitiveSceneValidator) this.n).evaluateScene(first, second, third, continuation);
            }
            case 1: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                Continuation continuation = (Continuation) p4;
                return ((PrimitiveSceneValidator) this.n).evaluateGeometry(first, second, third, continuation);
            }
            default: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                Continuation continuation = (Continuation) p4;
                return ((PrimitiveSceneValidator) this.n).diagnoseMarks(first, second, third, continuation);
            }
        }
    }
}
