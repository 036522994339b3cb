// Stand-in for the shipped Compose runtime's composable lambda (ComposableLambdaImpl) under the later name
// composable.ComposableLambda, which the files construct. The four constructed later names form one line of subclasses of
// g0.e_2 (app.runtime.ComposableLambda), and the runtime's factories make the last of them (runtime.ComposableLambda), so that
// one object answers to every name.
package composable;

public class ComposableLambda extends app.runtime.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
