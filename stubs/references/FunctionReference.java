// Hand-written stand-in for a shrunk bound function reference under the later name references.FunctionReference: app.ui.FunctionReference.
package references;

public class FunctionReference extends app.ui.FunctionReference {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
