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
    /** A CSS declaration block ("key: value; key: value") as a map; keys are trimmed and lower-cased, values trimmed.
     *  The same as app.render2.BelvalinHelpers.parseInlineStyle, which is not yet in the build. */
    public static java.util.Map J(java.lang.String p0) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        for (String declaration : p0.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon > 0) {
                map.put(declaration.substring(0, colon).trim().toLowerCase(java.util.Locale.ROOT), declaration.substring(colon + 1).trim());
            }
        }
        return map;
    }
    /** BouncyCastle's CMSUtils.loadParameters: the parameters from their ASN.1 encoding */
    public static void N(java.security.AlgorithmParameters p0, Object p1) throws java.io.IOException { p0.init(((org.bouncycastle.asn1.ASN1Encodable) p1).toASN1Primitive().getEncoded(), "ASN.1"); }
    /** Dialog(onDismissRequest, properties, content, composer, changed, defaults): the plain host shows the dialog's
     *  content in a box at its place in the node tree; back dismisses it where its properties allow. */
    public static void a(Object p0, Object p1, Object p2, Object p3, int p4, int p5) {
        m0.q_2 modifier = new M0.DialogElement();
        if (!(p1 instanceof n1.s_2) || ((n1.s_2) p1).dismissOnBackPress) {
            modifier = modifier.c(new M0.KeyElement((T2.c_2) event -> {
                android.view.KeyEvent key = ((E0.c_2) event).a;
                if (key.getKeyCode() != android.view.KeyEvent.KEYCODE_BACK) return Boolean.FALSE;
                if (key.getAction() == android.view.KeyEvent.ACTION_UP) ((kotlin.jvm.functions.Function0<?>) p0).invoke();
                return Boolean.TRUE;
            }));
        }
        M0.Emit.layout(p3, modifier, new M0.Policy(M0.Policy.BOX, null), p2);
    }
}
