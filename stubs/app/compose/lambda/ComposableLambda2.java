// Stand-in for the shipped Compose runtime's composable-lambda helpers under the later name app.compose.lambda.ComposableLambda2; the
// helpers are those of app.compose.lambda.ComposableLambdas.
package app.compose.lambda;

public class ComposableLambda2 extends app.compose.lambda.ComposableLambdas {
}
