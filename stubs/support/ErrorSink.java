// Stand-in for Kotlin's closeFinally path under a later name: an error from close() after a failed or finished body is
// dropped, the body's own outcome stands.
package support;

public final class ErrorSink {
    private ErrorSink() {
    }

    public static void ignore(Throwable closeError) {
    }
}
