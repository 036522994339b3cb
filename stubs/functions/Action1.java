// Stand-in for kotlin.jvm.functions.Function1 under the later name functions.Action1; T2.Function1 holds the work.
package functions;

public interface Action1 extends T2.Function1 {
}
