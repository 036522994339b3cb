// Stand-in for the shipped Compose runtime's composable-lambda helpers under the later name app.lambda.ComposableLambdas; the
// helpers are those of app.compose.lambda.ComposableLambdas.
package app.lambda;

public class ComposableLambdas extends app.compose.lambda.ComposableLambdas {
}
