// Stand-in for a Compose foundation indication node under the short name app.ui4.G_2, written from its callers: the
// node whose launched collector (app.ui.compose.SuspendTask kind 6) counts its interaction source's interactions (N.a)
// in three counters through C.W_2 kind 2.
package app.ui4;

public class G_2 extends modifier.Node {
    /** The interaction source whose interactions (N.a) the node collects. */
    public s.k_2 N;

    public G_2(s.k_2 interactionSource) {
        this.N = interactionSource;
    }
}
