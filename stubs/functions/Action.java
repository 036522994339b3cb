// Stand-in for kotlin.jvm.functions.Function0 under the later name functions.Action; T2.Function0 holds the work.
package functions;

public interface Action extends T2.Function0 {
}
