// Hand-written (D, E: sp, a TextUnit with the Sp type bit and the value's float bits); stand-in written from its callers.
package i2;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public static Object a_3;
    public static long D(double p0) { return E((float) p0); }
    public static long E(int p0) { return E((float) p0); }

    static long E(float value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
    public static java.util.Map J(java.lang.String p0) { return null; }
    /** BouncyCastle's CMSUtils.loadParameters: the parameters from their ASN.1 encoding */
    public static void N(java.security.AlgorithmParameters p0, Object p1) throws java.io.IOException { p0.init(((org.bouncycastle.asn1.ASN1Encodable) p1).toASN1Primitive().getEncoded(), "ASN.1"); }
    public static void a(Object p0, Object p1, Object p2, Object p3, int p4, int p5) { }
}
