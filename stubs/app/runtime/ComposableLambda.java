// Stand-in for the shipped Compose runtime's composable lambda (ComposableLambdaImpl) under the later name
// app.runtime.ComposableLambda, which the files construct. The four constructed later names form one line of subclasses of
// g0.e_2 (app.composables.ComposableLambda), and the runtime's factories make the last of them (runtime.ComposableLambda), so that
// one object answers to every name.
package app.runtime;

public class ComposableLambda extends app.composables.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
