// Stand-in for the shipped Compose runtime's composable lambda (ComposableLambdaImpl) under a later name: a g0.e_2
// made with its key, block and tracked flag.
package composition;

public class ComposableContent extends g0.e_2 {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
