// Stand-in for the shipped Compose runtime's composable-lambda helpers under the later name components.ComposableLambdas; the
// helpers are those of app.compose.lambda.ComposableLambdas.
package components;

public class ComposableLambdas extends app.compose.lambda.ComposableLambdas {
}
