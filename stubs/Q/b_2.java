// Hand-written (isWhitespace, closeFinally); stand-in for a class that the shrinker merged from Kotlin's text and io,
// material icons and activity results, written from its callers.
package Q;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public static z0.f_2 a_3;
    public static z0.f_2 c_3;
    public static boolean C(char p0) { return Character.isWhitespace(p0) || Character.isSpaceChar(p0); }
    public static <R> R Q(Object p0, Object p1, Object p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    /** rememberLauncherForActivityResult(contract, onResult): one launcher a call site, kept across recompositions, with the latest callback. */
    public static c.k_2 Q(f.b_2 contract, T2.c_2 onResult, W.G_2 composer) {
        Object launcher = composer.R();
        if (launcher == W.j_2.a) {
            launcher = new c.k_2(contract, onResult);
            composer.n0(launcher);
        }
        ((c.k_2) launcher).onResult = onResult;
        return (c.k_2) launcher;
    }
    public static void f(int p0) { }
    public static void h(Object p0, java.lang.Throwable p1) {
        if (p0 == null) return;
        try {
            ((java.io.Closeable) p0).close();
        } catch (java.io.IOException | RuntimeException e) {
            if (p1 == null) throw e instanceof RuntimeException ? (RuntimeException) e : new java.io.UncheckedIOException((java.io.IOException) e);
            p1.addSuppressed(e);
        }
    }
    /** BouncyCastle's PrivateKeyFactory.createKey (pqc) */
    public static a4.a_2 j(F3.c_2 keyInfo) throws java.io.IOException { return J4.a_2.of(org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(keyInfo)); }
    public static <R> R j(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R q() { return (R) null; }
    /** Called once, on the tutor request's config before the request takes it (ScriptInjectCoroutine kind 23); hands it on as it is. */
    public static <T> T Y(T p0) { return p0; }
    /** androidx.webkit's WebViewFeature.isFeatureSupported, handed on to the real one. */
    public static boolean z(java.lang.String p0) { return androidx.webkit.WebViewFeature.isFeatureSupported(p0); }
}
