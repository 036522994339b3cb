// Stand-in for the shipped Compose runtime's composable-lambda helpers (ComposableLambdaKt) under a later name; the
// other later names of these helpers extend this class. They make g0.e_2 lambdas.
package app.compose.lambda;

import W.G_2;

public class ComposableLambdas {
    /** rememberComposableLambda */
    public static g0.e_2 create(int key, Object block, G_2 composer) { return g0.j_2.d(key, block, composer); }
    public static g0.e_2 composableLambda(int key, Object block, G_2 composer) { return g0.j_2.d(key, block, composer); }
    public static g0.e_2 remember(int key, Object block, G_2 composer) { return g0.j_2.d(key, block, composer); }
    public static g0.e_2 rememberLambda(int key, Object block, G_2 composer) { return g0.j_2.d(key, block, composer); }
    public static g0.e_2 rememberComposableLambda(int key, Object block, G_2 composer) { return g0.j_2.d(key, block, composer); }

    /** composableLambdaInstance: a lambda outside composition, tracked. */
    public static g0.e_2 create(int key, Object block) { return new runtime.ComposableLambda(key, block, true); }
    public static g0.e_2 composableLambda(int key, Object block) { return new runtime.ComposableLambda(key, block, true); }
}
