// Stand-in for BouncyCastle's XMSSMTPublicKeyParameters under the shrunk name c5.r; wraps the real class.
package c5;

import java.io.IOException;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;

public class r extends a4.a_2 {
    private final XMSSMTPublicKeyParameters key;
    /** the tree digest's identifier */
    public final n3.p_2 n;
    /** getParameters */
    public final o_2 A;
    /** getPublicSeed, getRoot */
    public final byte[] C;
    public final byte[] D;

    public r(XMSSMTPublicKeyParameters key) {
        super(false);
        this.key = key;
        this.n = new n3.p_2(key.getParameters().getTreeDigestOID().getId());
        this.A = new o_2(key.getParameters());
        this.C = key.getPublicSeed();
        this.D = key.getRoot();
    }

    public byte[] getEncoded() throws IOException {
        return key.getEncoded();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
