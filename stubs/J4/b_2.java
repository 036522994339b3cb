// Stand-in for BouncyCastle's FalconParameters under the shrunk name J4.b_2: one per real parameter set.
package J4;

import org.bouncycastle.pqc.crypto.falcon.FalconParameters;

public final class b_2 {
    private static final b_2 FALCON_512 = new b_2(FalconParameters.falcon_512);
    private static final b_2 FALCON_1024 = new b_2(FalconParameters.falcon_1024);

    /** getName */
    public final String a;
    /** getLogN */
    public final int b;
    final FalconParameters real;

    private b_2(FalconParameters real) {
        this.real = real;
        this.a = real.getName();
        this.b = real.getLogN();
    }

    public static b_2 of(FalconParameters real) {
        return real == FalconParameters.falcon_512 ? FALCON_512 : FALCON_1024;
    }
}
