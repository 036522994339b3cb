// Stand-in for kotlin.jvm.functions.Function1 under the later name functions.Callback; T2.Function1 holds the work.
package functions;

public interface Callback extends T2.Function1 {
}
