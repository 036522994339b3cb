// Stand-in for kotlin.jvm.functions.Function2 under the later name functions.Callback2; T2.Function2 holds the work.
package functions;

public interface Callback2 extends T2.Function2 {
}
