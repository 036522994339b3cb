// Stand-in for kotlin.jvm.functions.Function3 under the later name functions.ThreeArgFunction; T2.Function3 holds the work.
package functions;

public interface ThreeArgFunction extends T2.Function3 {
}
