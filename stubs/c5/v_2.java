// Stand-in for BouncyCastle's XMSSPublicKeyParameters under the shrunk name c5.v_2; wraps the real class.
package c5;

import java.io.IOException;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

public class v_2 extends a4.a_2 {
    private final XMSSPublicKeyParameters key;
    /** the tree digest's identifier */
    public final n3.p_2 n;
    /** getParameters */
    public final Params A;
    /** getPublicSeed, getRoot */
    public final byte[] C;
    public final byte[] D;

    public v_2(XMSSPublicKeyParameters key) {
        super(false);
        this.key = key;
        this.n = new n3.p_2(key.getParameters().getTreeDigestOID().getId());
        this.A = new Params(key.getParameters());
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

    /** XMSSParameters, as far as callers read it: the tree height */
    public static final class Params {
        public final int b;

        Params(XMSSParameters real) {
            this.b = real.getHeight();
        }
    }
}
