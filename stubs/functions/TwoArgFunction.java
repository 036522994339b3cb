// Stand-in for kotlin.jvm.functions.Function2 under the later name functions.TwoArgFunction; T2.Function2 holds the work.
package functions;

public interface TwoArgFunction extends T2.Function2 {
}
