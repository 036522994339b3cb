// Stand-in for a Compose foundation modifier node under the short name C.x0_2, written from its callers: the node
// whose launched collector (app.ui.compose.SuspendTask kind 1) reads its interaction source (a) and collects the
// interactions into a list through C.w0_2 kind 0.
package C;

public class x0_2 extends modifier.Node {
    /** The interaction source whose interactions (a.a) the node collects. */
    public s.k_2 a;

    public x0_2(s.k_2 interactionSource) {
        this.a = interactionSource;
    }
}
