// Stand-in for BouncyCastle's BaseKeyFactorySpi (pqc) under the shrunk name v5.a_2: the real class reads
// the key specs and checks the OID, then hands the key infos to a and b in their short-named forms.
package v5;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;

public abstract class a_2 extends BaseKeyFactorySpi {
    protected a_2(n3.p_2 keyOid) {
        super(keyOid);
    }

    /** generatePublic */
    public abstract PublicKey a(M3.g_2 keyInfo) throws IOException;

    /** generatePrivate */
    public abstract PrivateKey b(F3.c_2 keyInfo) throws IOException;

    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo) throws IOException {
        return a(new M3.g_2(keyInfo));
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        return b(new F3.c_2(keyInfo));
    }
}
