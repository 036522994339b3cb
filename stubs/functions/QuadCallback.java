// Stand-in for kotlin.jvm.functions.Function4 under the later name functions.QuadCallback; T2.Function4 holds the work.
package functions;

public interface QuadCallback extends T2.Function4 {
}
