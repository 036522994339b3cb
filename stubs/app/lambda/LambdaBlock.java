// Stand-in for the shipped Compose runtime's ComposableLambda under the later name app.lambda.LambdaBlock; the short-named
// composable lambda (g0.e_2) is one.
package app.lambda;

public interface LambdaBlock {
}
