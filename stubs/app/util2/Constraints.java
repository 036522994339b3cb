// Hand-written stand-in for Compose UI's Constraints under the later name app.util2.Constraints: j1.b_2 (the packed
// maximum width and height) through app.unit.Constraints, so one boxed value answers to each name; packed is the
// packed form.
package app.util2;

public class Constraints extends app.unit.Constraints {
    public final long packed;

    public Constraints(long packed) {
        super(packed);
        this.packed = packed;
    }

    public static int getMaxHeight(long c) {
        return g(c);
    }

    public static int getMaxWidth(long c) {
        return h(c);
    }

    public static int getMaxWidth(Object c) {
        return h(c);
    }
}
