// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the later name U2.BaseFunction; U2.h_2 holds the work.
package U2;

public abstract class BaseFunction extends h_2 {
    public BaseFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public BaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
    }
}
