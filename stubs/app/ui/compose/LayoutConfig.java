// Stand-in for Compose foundation's scroll configuration under a later name: the orientation (a state holding
// q.p0_2) and the scroll range (a float state) that ComposeContentLambda2 kind 0's scrollable modifier reads; also a
// text field's scroller position (ScreenContent), with the selection it last followed.
package app.ui.compose;

public class LayoutConfig {
    public final androidx.compose.runtime.MutableState orientation;
    public final W.e0_2 scrollRange;
    /** The selection (packed start and end) at the last composition of a text field, which its scroll follows. */
    public long previousSelection;

    public LayoutConfig(androidx.compose.runtime.MutableState orientation, W.e0_2 scrollRange) {
        this.orientation = orientation;
        this.scrollRange = scrollRange;
    }
}
