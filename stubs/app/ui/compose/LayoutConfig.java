// Stand-in for Compose foundation's scroll configuration under a later name: the orientation (a state holding
// q.p0_2) and the scroll range (a float state) that ComposeContentLambda2 kind 0's scrollable modifier reads.
package app.ui.compose;

public class LayoutConfig {
    public final W.i0_2 orientation;
    public final W.e0_2 scrollRange;

    public LayoutConfig(W.i0_2 orientation, W.e0_2 scrollRange) {
        this.orientation = orientation;
        this.scrollRange = scrollRange;
    }
}
