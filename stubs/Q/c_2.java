// Hand-written (string resources, coerceIn/AtLeast, until); stand-in for a class that the shrinker merged from Compose UI's
// resources, BackHandler (over the host activity's back handlers) and Kotlin's ranges, written from its callers.
package Q;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    /** bringIntoView(node, rect, continuation): the plain host has no scrolling parents to move, so the request ends at once. */
    public static Object j(Object node, Object rect, Object continuation) { return kotlin.Unit.INSTANCE; }
    public static z0.f_2 b;
    public static <R> R I(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static java.lang.String N(int p0, int p1, java.lang.Object[] p2, Object p3) { return composeview.ComposeHostView.resources().getQuantityString(p0, p1, p2); }
    public static double U(Object p0, Object p1) { return 0; }
    public static java.lang.String Y(int p0, Object p1) { return composeview.ComposeHostView.resources().getString(p0); }
    public static java.lang.String Y(Object p0, Object p1) { return Y(((Number) p0).intValue(), p1); }
    public static java.lang.String Z(int p0, java.lang.Object[] p1, Object p2) { return composeview.ComposeHostView.resources().getString(p0, p1); }
    public static java.lang.String Z(Object p0, java.lang.Object[] p1, Object p2) { return Z(((Number) p0).intValue(), p1, p2); }
    /** BackHandler(enabled, onBack) (enabled true by default): while composed and enabled, the activity's back press runs onBack. */
    public static void a(boolean p0, Object p1, Object p2, int p3, int p4) {
        W.G_2 composer = (W.G_2) p2;
        composer.d0(-361453782);
        Object held = composer.R();
        if (!(held instanceof activity.HostActivity.BackCallback)) {
            held = new activity.HostActivity.BackCallback((activity.HostActivity) composeview.ComposeHostView.current().getContext());
            composer.n0(held);
        }
        ((activity.HostActivity.BackCallback) held).enabled = (p4 & 1) != 0 || p0;
        ((activity.HostActivity.BackCallback) held).onBack = (T2.a_2) p1;
        composer.q(false);
    }
    public static <R> R c(java.util.regex.Matcher p0, int p1, java.lang.String p2) { return (R) null; }
    public static Z2.g_2 c0(int p0, int p1) { return p1 <= Integer.MIN_VALUE ? new Z2.g_2(1, 0) : new Z2.g_2(p0, p1 - 1); }
    public static int k(int p0, int p1) { return Math.max(p0, p1); }
    public static double m(double p0, double p1, double p2) { return coerce(p0, p1, p2); }
    public static double m(Object p0, double p1, double p2) { return coerce(((Number) p0).doubleValue(), p1, p2); }
    public static double m(double p0, Object p1, Object p2) { return coerce(p0, ((Number) p1).doubleValue(), ((Number) p2).doubleValue()); }
    public static float n(float p0, float p1, float p2) { return (float) coerce(p0, p1, p2); }
    public static float n(float p0, float p1, int p2) { return (float) coerce(p0, p1, p2); }
    public static int o(int p0, int p1, int p2) { return (int) coerce(p0, p1, p2); }
    public static int o(int p0, java.lang.Integer p1, int p2) { return (int) coerce(p0, p1, p2); }
    public static int o(int p0, int p1, Object p2) { return (int) coerce(p0, p1, ((Number) p2).intValue()); }
    public static int o(Object p0, int p1, int p2) { return (int) coerce(((Number) p0).intValue(), p1, p2); }
    /** coerceIn(minimumValue, maximumValue) of comparable values */
    public static <R> R q(j1.g_2 p0, j1.g_2 p1, j1.g_2 p2) {
        // Both bounds are compared directly, so a null minimum or maximum throws a
        // NullPointerException here, unlike Kotlin's Comparable coerceIn, which skips a null bound
        // and checks the value only against the other one.
        if (p1.compareTo(p2) > 0) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + p2 + " is less than minimum " + p1 + ".");
        return (R) (p0.compareTo(p1) < 0 ? p1 : p0.compareTo(p2) > 0 ? p2 : p0);
    }
    /** coerceIn(range): a floating-point range compares with its own lessThanOrEquals */
    public static <R> R r(float p0, Object p1) { return (R) coerceIn(p0, (app.range.ClosedRange) p1); }
    public static <R> R r(int p0, Object p1) { return (R) coerceIn(p0, (app.range.ClosedRange) p1); }
    static Comparable coerceIn(Comparable value, app.range.ClosedRange range) {
        if (range.isEmpty()) throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        Comparable start = range.getStart(), end = range.getEndInclusive();
        if (range instanceof app.range.ComparableClosedRange) {
            app.range.ComparableClosedRange r = (app.range.ComparableClosedRange) range;
            if (r.lessThanOrEqual(value, start) && !r.lessThanOrEqual(start, value)) return start;
            if (r.lessThanOrEqual(end, value) && !r.lessThanOrEqual(value, end)) return end;
            return value;
        }
        return value.compareTo(start) < 0 ? start : value.compareTo(end) > 0 ? end : value;
    }
    /** BouncyCastle's PrivateKeyInfoFactory.createPrivateKeyInfo (pqc) */
    public static F3.c_2 v(a4.a_2 key, n3.x_2 attributes) throws java.io.IOException { return new F3.c_2(org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(key.real(), attributes)); }
    public static <R> R v(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }

    /** coerceIn: Kotlin's rule, a minimum above the maximum is an error */
    static double coerce(double value, double min, double max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }

    /** bringIntoView(node, boundsProvider) from a suspend block: as j(node, rect, continuation). */
    public static Object j(z.h_2 node, T2.a_2 bounds) {
        return j(node, bounds, null);
    }
}
