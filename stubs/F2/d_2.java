// Stand-in for kotlin.NoWhenBranchMatchedException under the shrunk name F2.d_2.
package F2;

public class d_2 extends RuntimeException {
    public d_2() {
    }

    public d_2(int unused) {
    }
}
