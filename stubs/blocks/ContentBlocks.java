// Stand-in for the shipped Compose runtime's rememberComposableLambda under the later name blocks.ContentBlocks: hands on
// to g0.j_2.d.
package blocks;

public final class ContentBlocks {
    private ContentBlocks() {
    }

    public static ContentBlock remember(int key, Object block, Object composer) {
        return g0.j_2.d(key, block, (W.G_2) composer);
    }
}
