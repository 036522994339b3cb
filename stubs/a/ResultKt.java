// Stand-in for kotlin.ResultKt under the later name a.ResultKt; a.a_2 holds the work.
package a;

public final class ResultKt extends a_2 {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return q(exception);
    }

    public static void throwOnFailure(Object result) {
        Z(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof F2.Failure ? ((F2.Failure) result).exception : null;
    }
}
