// Stand-in for kotlin.Result under the shrunk name F2.k_2: boxes a value that is either a result or an F2.j_2.
package F2;

public class k_2 {
    public final Object b;

    public k_2(Object value) {
        this.b = value;
    }

    /** exceptionOrNull */
    public static Throwable a(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
