// Stand-in for BouncyCastle's X962Parameters under the shrunk name N3.f_2; the real class parses it.
package N3;

import org.bouncycastle.asn1.x9.X962Parameters;

public final class f_2 {
    /** getParameters: a named curve's OID, explicit parameters or implicitlyCA's null */
    public final n3.s_2 b;

    private f_2(X962Parameters params) {
        this.b = n3.s_2.of(params.getParameters());
    }

    /** getInstance */
    public static f_2 h(Object value) {
        return new f_2(X962Parameters.getInstance(value));
    }
}
