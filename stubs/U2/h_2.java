// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the shrunk name U2.h_2 (n = the bound receiver): a reference
// to a named function, equal to another reference to the same function on the same receiver.
package U2;

import java.util.Objects;

public class h_2 implements kotlin.jvm.internal.FunctionBase<Object> {
    public final Object n;
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, 0);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.arity = arity;
        this.n = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public boolean equals(Object other) {
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 that = (h_2) other;
        return name.equals(that.name) && signature.equals(that.signature) && Objects.equals(owner, that.owner) && Objects.equals(n, that.n);
    }

    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
