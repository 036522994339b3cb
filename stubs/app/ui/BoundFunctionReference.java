// Hand-written stand-in for a shrunk bound function reference under the later name app.ui.BoundFunctionReference:
// app.ui.FunctionReference.
package app.ui;

public class BoundFunctionReference extends FunctionReference {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
