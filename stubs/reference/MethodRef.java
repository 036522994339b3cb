// Hand-written stand-in for a shrunk bound function reference under the later name reference.MethodRef: app.ui.FunctionReference,
// also typed as the later-named T2.Function0 that its callers cast it to.
package reference;

public class MethodRef extends app.ui.FunctionReference implements T2.Function0 {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }

    @Override
    public Object a() {
        return super.a();
    }

    @Override
    public Object invoke() {
        return super.a();
    }
}
