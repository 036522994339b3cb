// Stand-in for kotlin.NoWhenBranchMatchedException under the later name app.errors.NoBranchException; F2.d_2 holds it.
package app.errors;

public final class NoBranchException extends F2.d_2 {
    public NoBranchException(int unused) {
        super(unused);
    }
}
