// Stand-in for kotlin.jvm.functions.Function2 under the later name functions.BiCallback; T2.Function2 holds the work.
package functions;

public interface BiCallback extends T2.Function2 {
}
