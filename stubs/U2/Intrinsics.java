// Stand-in for kotlin.jvm.internal.Intrinsics under its later names (U2.Intrinsics; U2.Checks and U2.NullChecks extend it):
// each check takes the name first and the value second, as U2.j_2 does, which holds the work.
package U2;

/**
 * Hands Kotlin's Intrinsics checks on to U2.j_2 under many extra names; unlike the real
 * Intrinsics, whose checkNotNullParameter and checkNotNullExpressionValue take the value first and
 * the name second, each two-argument check here takes the name first.
 */
public class Intrinsics extends j_2 {
    Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return b(first, second);
    }

    public static boolean same(Object first, Object second) {
        return b(first, second);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    public static void notNull(Object value) {
        c(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkParam(String name, Object value) {
        f(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        f(name, value);
    }

    public static void parameterNotNull(String name, Object value) {
        f(name, value);
    }

    public static void requireParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        e(expression, value);
    }

    public static void checkExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkResult(String expression, Object value) {
        e(expression, value);
    }

    public static void checkValue(String expression, Object value) {
        e(expression, value);
    }

    public static void expressionNotNull(String expression, Object value) {
        e(expression, value);
    }

    public static void notNullValue(String expression, Object value) {
        e(expression, value);
    }

    public static void notNull(String expression, Object value) {
        e(expression, value);
    }

    /**
     * The real checkNotNull takes the value first and throws with the message as given, while this
     * form passes the string on as an expression name.
     */
    public static void checkNotNull(String expression, Object value) {
        e(expression, value);
    }

    public static void requireNonNull(String expression, Object value) {
        e(expression, value);
    }

    public static void requireNotNull(String expression, Object value) {
        e(expression, value);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
