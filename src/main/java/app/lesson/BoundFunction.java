/*
 * Adapts a three-argument function call to validateVisualGeometry on the bound receiver. The first
 * two arguments are cast to String and the third to Continuation, and the validator's result is
 * returned unchanged, so a wrong argument type throws ClassCastException.
 */
package app.lesson;

import J2.Continuation;
import functions.ComposableFunction3;
import U2.BaseFunction;

public final class BoundFunction extends BaseFunction implements ComposableFunction3 {

    public BoundFunction(int arity, Object boundReceiver, Class functionReference, String name, String declaredStatically, int flags2, int returnType) {
        super(arity, boundReceiver, functionReference, name, declaredStatically, flags2, returnType);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String model1 = (String) p1;
        String model2 = (String) p2;
        Continuation continuation3 = (Continuation) p3;
        // The receiver must be a PrimitiveSceneValidator, otherwise the cast throws ClassCastException.
        return ((PrimitiveSceneValidator) n).validateVisualGeometry(model1, model2, continuation3);
    }
}
