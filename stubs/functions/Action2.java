// Stand-in for kotlin.jvm.functions.Function2 under the later name functions.Action2: implementors write e(), invoke(),
// render() or call(), and every other name reaches it; T2.Function2 holds the rest.
package functions;

public interface Action2 extends T2.Function2 {
    default Object render(Object p1, Object p2) {
        return call(p1, p2);
    }

    default Object call(Object p1, Object p2) {
        return e(p1, p2);
    }
}
