// Hand-written stand-in for a shrunk bound function reference (kotlin.jvm.internal.FunctionReferenceImpl, e.g.
// viewport::viewportToContent) under the later name app.ui.compose.MethodRefLambda: it is an app.ui.FunctionReference.
package app.ui.compose;

public class MethodRefLambda extends app.ui.FunctionReference {
    public MethodRefLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
