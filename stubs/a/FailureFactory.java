// Stand-in for kotlin.ResultKt (createFailure) under the later name a.FailureFactory; a.a_2 holds the work.
package a;

public final class FailureFactory extends a_2 {
    private FailureFactory() {
    }

    public static Object create(Throwable exception) {
        return q(exception);
    }
}
