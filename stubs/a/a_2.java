// Stand-in for Kotlin's merged top-level helpers under the shrunk name a.a_2 (Result and progression helpers).
package a;

public class a_2 {
    /** The material icons this shrunk class caches once a screen has built them (k: Outlined.Layers). */
    public static z0.f_2 j;
    public static z0.f_2 k;

    a_2() {
    }

    /** BouncyCastle's Mod.inverse32: the inverse of an odd int modulo 2^32 */
    public static int G(int d) {
        return org.bouncycastle.math.raw.Mod.inverse32(d);
    }

    /** getProgressionLastElement */
    public static int C(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** enumEntries */
    public static M2.b_2 v(Object[] entries) {
        return new M2.b_2(entries);
    }

    /** copyOfRange's check of toIndex against size */
    public static void n(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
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

    /** createFailure */
    public static Object q(Throwable exception) {
        return new F2.j_2(exception);
    }

    /** throwOnFailure: a failed result, shrunk or real, throws its exception. */
    public static void Z(Object result) {
        if (result instanceof F2.Failure) {
            throw U2.j_2.<RuntimeException>sneaky(((F2.Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }
}
