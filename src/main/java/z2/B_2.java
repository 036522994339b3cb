// Stand-in for the material colour utilities' ToneDeltaPair: a and b keep at least c tones apart; d is the
// polarity code (2 lighter, 5 nearer), e keeps the pair together out of the 50..59 band.
package z2;

public class B_2 {
    public final z_2 a;
    public final z_2 b;
    public final double c;
    public final int d;
    public final boolean e;

    public B_2(z_2 a, z_2 b, double c, int d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
