// Stand-in for a class that the shrinker merged from several small holders, under the short name A1.n_2. Kind 7 is
// Compose UI's set of layout nodes waiting for a pass: b holds the nodes, f adds one.
package A1;

public class n_2 {
    public final int kind;
    public final M0.B0_2 b;

    public n_2(int kind, byte unused) {
        this.kind = kind;
        this.b = new M0.B0_2(null);
    }

    public void f(M0.G_2 node) {
        b.add(node);
    }
}
