// Stand-in for kotlin.NoWhenBranchMatchedException under the later name F2.IllegalState; F2.d_2 is its shrunk name.
package F2;

public final class IllegalState extends d_2 {
    public IllegalState(int unused) {
        super(unused);
    }
}
