// Stand-in for the Compose foundation helper that runs a gesture's step from its start value (PageLoader case 4)
// under the later name app.load.RetryHelper; mask bit 2 marks the second argument as defaulted.
package app.load;

public final class RetryHelper {
    private RetryHelper() {
    }

    public static Object retry(Object initial, Object policy, T2.c_2 step, int mask) {
        return step.h(initial);
    }
}
