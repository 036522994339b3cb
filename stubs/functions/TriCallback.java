// Stand-in for kotlin.jvm.functions.Function3 under the later name functions.TriCallback; T2.Function3 holds the work.
package functions;

public interface TriCallback extends T2.Function3 {
}
