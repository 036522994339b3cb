// Stand-in for kotlin.jvm.functions.Function3 under the later name functions.ComposableFunction3: implementors write one of
// d(), invoke(), render(), writeTo() or drawContent(), and every other name reaches it; T2.Function3 holds the rest.
package functions;

public interface ComposableFunction3 extends T2.Function3 {
    default Object invoke(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }

    default Object render(Object p1, Object p2, Object p3) {
        return writeTo(p1, p2, p3);
    }

    default Object writeTo(Object p1, Object p2, Object p3) {
        return drawContent(p1, p2, p3);
    }

    default Object drawContent(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
