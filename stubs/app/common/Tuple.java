// Stand-in for kotlin.Pair under the later name app.common.Tuple: the F2.Pair stand-in, whose first and second
// (b and n) are public fields, under the name SvgMeshTask builds its triangulation result with.
package app.common;

public class Tuple<A, B> extends F2.Pair<A, B> {
    public Tuple(A first, B second) {
        super(first, second);
    }
}
