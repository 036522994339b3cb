// Stand-in for Compose foundation's magnifier semantics key (MagnifierPositionInRoot) under the later name
// app.ui4.NodeKeys.KEY: the page canvas node publishes its magnifier position under it.
package app.ui4;

public final class NodeKeys {
    public static final String KEY = "MagnifierPositionInRoot";
    /** the key as a semantics property key */
    public static final U0.w_2 key = new U0.w_2(KEY);

    private NodeKeys() {
    }
}
