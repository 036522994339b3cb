// Stand-in for the shipped Compose runtime's composable-lambda helpers under the later name lambdas.ComposableLambdas; the
// helpers are those of app.compose.lambda.ComposableLambdas.
package lambdas;

public class ComposableLambdas extends app.compose.lambda.ComposableLambdas {
}
