// Stand-in for a Compose material3 modifier node under the short name S.X2_2, written from its callers: the node
// whose launched collector (app.ui.compose.SuspendTask kind 5) collects its interaction source's interactions (N.a)
// through C.w0_2 kind 4.
package S;

public class X2_2 extends modifier.Node {
    /** The interaction source whose interactions (N.a) the node collects. */
    public s.k_2 N;

    public X2_2(s.k_2 interactionSource) {
        this.N = interactionSource;
    }
}
