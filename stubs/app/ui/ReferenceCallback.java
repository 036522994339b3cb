// Hand-written stand-in for a shrunk bound function reference (kotlin.jvm.internal.FunctionReferenceImpl, e.g.
// editor::undo) under the later name app.ui.ReferenceCallback: it is an app.ui.FunctionReference.
package app.ui;

public class ReferenceCallback extends FunctionReference {
    public ReferenceCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
