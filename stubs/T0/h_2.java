// Stand-in for Compose UI's ScrollCaptureCandidate under the shrunk name T0.h_2: a scrollable
// semantics node, its depth, its window bounds and its coordinates.
package T0;

public final class h_2 {
    public final U0.p_2 a;
    public final int b;
    public final j1.l_2 c;
    public final M0.i0_2 d;

    public h_2(U0.p_2 node, int depth, j1.l_2 bounds, M0.i0_2 coordinates) {
        a = node;
        b = depth;
        c = bounds;
        d = coordinates;
    }
}
