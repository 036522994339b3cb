// Stand-in for kotlin.jvm.functions.Function3 under the later name functions.ComposableFunction3; T2.Function3 holds the work.
package functions;

public interface ComposableFunction3 extends T2.Function3 {
}
