// Hand-written (readBytes, readText, vectorResource); stand-in for a class that the shrinker merged from Kotlin's io and
// Compose UI's resources, written from its callers.
package Q;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    /** The material icon (Outlined.Segment) this shrunk class caches once a screen has built it. */
    public static z0.f_2 n;

    public static <R> R C() { return (R) null; }
    public static byte[] Q(Object p0) {
        try {
            return p0 instanceof java.io.File ? java.nio.file.Files.readAllBytes(((java.io.File) p0).toPath()) : ((java.io.InputStream) p0).readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
    public static java.lang.String R(java.io.BufferedReader p0) {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        try {
            for (int n; (n = p0.read(buf)) >= 0; ) sb.append(buf, 0, n);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return sb.toString();
    }
    /** vectorResource(id, composer): an image named after its drawable */
    public static <R> R a0(int p0, Object p1) { return (R) new z0.f_2(composeview.ComposeHostView.resources().getResourceEntryName(p0)); }
    /** BouncyCastle's SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo (pqc) */
    public static M3.g_2 s(a4.a_2 key) throws java.io.IOException { return new M3.g_2(org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key.real())); }
    public static <R> R s(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
