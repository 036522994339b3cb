// Stand-in for Kotlin's Result and enum-entry helpers under the later name a.ErrorLogger; a.a_2 holds the work.
// The later name also carries the cached icon fields (addIcon, addPhotoIcon) of Compose material's icon set.
package a;

public final class ErrorLogger extends a_2 {
    /** The cached material icons (Add, AddPhotoAlternate) that their inlined getters build once. */
    public static vector.ImageVector addIcon;
    public static vector.ImageVector addPhotoIcon;

    private ErrorLogger() {
    }

    public static Object log(Throwable exception) {
        return q(exception);
    }

    public static Object logFailure(Throwable exception) {
        return q(exception);
    }

    public static Object logError(Throwable exception) {
        return q(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return q(exception);
    }

    public static void throwIfFailed(Object result) {
        Z(result);
    }

    public static void throwIfFailure(Object result) {
        Z(result);
    }

    public static void rethrowFailure(Object result) {
        Z(result);
    }

    public static void checkRange(int toIndex, int size) {
        n(toIndex, size);
    }

    public static M2.b_2 entriesOf(Object[] entries) {
        return v(entries);
    }
}
