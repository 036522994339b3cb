// Stand-in for the shipped Compose runtime's composable lambda type under the later name app.lambdas.ComposableBlock;
// g0.e_2, the one composable lambda class, implements it.
package app.lambdas;

public interface ComposableBlock extends T2.e_2, T2.f_2, T2.g_2, T2.h_2 {
}
