// Stand-in for kotlin.Result under the later name F2.Result; F2.k_2 holds the work.
package F2;

public final class Result extends k_2 {
    private Result() {
        super(null);
    }

    public static Throwable exceptionOrNull(Object value) {
        return a(value);
    }
}
