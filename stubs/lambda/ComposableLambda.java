// Stand-in for the shipped Compose runtime's composable lambda type under the later name lambda.ComposableLambda;
// g0.e_2, the one composable lambda class, implements it.
package lambda;

public interface ComposableLambda extends T2.e_2, T2.f_2, T2.g_2, T2.h_2 {
}
