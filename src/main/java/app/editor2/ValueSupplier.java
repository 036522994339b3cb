/*
 * Reads from the w.v_2 source on each call, with no caching. Kind 0 pairs two integers in an
 * F2.h_2 and kind 1 pairs two booleans, while any other kind returns source.h().n alone.
 */
package app.editor2;

/** Reads values of the given state: two of them as a pair, or a single one. */
public final class ValueSupplier implements T2.a_2 {
    public final int kind;
    public final w.v_2 source;

    public ValueSupplier(w.v_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    w.v_2 source = this.source;
                    // Both integers are read through g() at call time, from source.e.b and
                    // source.e.c.
                    Integer first = source.e.b.g();
                    Integer second = source.e.c.g();
                    return new F2.h_2(first, second);
                }
            case 1:
                {
                    w.v_2 source = this.source;
                    Boolean first = source.j.b();
                    Boolean second = source.d();
                    return new F2.h_2(first, second);
                }
            default:
                return source.h().n;
        }
    }
}
