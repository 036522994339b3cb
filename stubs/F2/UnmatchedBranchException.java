// Stand-in for kotlin.NoWhenBranchMatchedException under the later name F2.UnmatchedBranchException; F2.d_2 is its shrunk name.
package F2;

public final class UnmatchedBranchException extends d_2 {
    public UnmatchedBranchException(int unused) {
        super(unused);
    }
}
