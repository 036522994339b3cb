// Hand-written stand-in for a shrunk bound function reference under the later name reflect.BoundFunctionReference: app.ui.FunctionReference.
package reflect;

public class BoundFunctionReference extends app.ui.FunctionReference {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
