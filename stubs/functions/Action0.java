// Stand-in for kotlin.jvm.functions.Function0 under the later name functions.Action0; T2.Function0 holds the work.
package functions;

public interface Action0 extends T2.Function0 {
}
