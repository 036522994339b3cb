// Stand-in for Kotlin's merged top-level functions under the shrunk name G5.b_2 (listOf, setOf, to, compareValues,
// buildList, addSuppressed). The shrunk class also carries members of other libraries (androidx.webkit glue p(...),
// material icons K() and fields, BouncyCastle J(...), c0(...) on Dp): their owners add them here.
package G5;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class b_2 {
    /** A material icon's backing field that its caller builds on first use and keeps (Filled.DragIndicator). */
    public static z0.f_2 c;
    /** The material icon this shrunk class caches once a screen has built it. */
    public static z0.f_2 g;

    private static z0.f_2 kIcon;

    /** A material icon's getter: the icon, built once (the plain host keeps only the name). */
    public static z0.f_2 K() {
        if (kIcon == null) kIcon = new z0.f_2("K");
        return kIcon;
    }

    /** The first commit's empty proxy bases (app.webview.adapter.ProxyBase*) extend the shrunk class. */
    protected b_2() {
    }

    /** BouncyCastle's ECNamedCurveTable.getByOID: a named curve's parameters, or null */
    public static N3.h_2 J(n3.p_2 oid) {
        org.bouncycastle.asn1.x9.X9ECParameters params = org.bouncycastle.asn1.x9.ECNamedCurveTable.getByOID(oid);
        return params == null ? null : new N3.h_2(params);
    }

    /** minOf(a, b) of comparable values: a unless b is smaller */
    public static <T extends Comparable<T>> T c0(T a, T b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    /** listOf(element) */
    public static List b0(Object element) {
        return Collections.singletonList(element);
    }

    /** setOf(element) */
    public static Set j0(Object element) {
        return Collections.singleton(element);
    }

    /** to */
    public static F2.h_2 w0(Object first, Object second) {
        return new F2.h_2(first, second);
    }

    /** compareValues */
    public static int r(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** createListBuilder */
    public static H2.c_2 x() {
        return new H2.c_2();
    }

    /** build */
    public static List o(H2.c_2 builder) {
        return builder;
    }

    /** androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass, handed on to the real one. */
    public static <T> T p(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }

    /** addSuppressed */
    public static void h(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
