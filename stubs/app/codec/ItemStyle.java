// Stand-in: Compose UI's TextStyle (X0.N_2) under the later name app.codec.ItemStyle, as BasicText's restart lambda
// names it.
package app.codec;

public class ItemStyle extends X0.N_2 {
    public ItemStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int p5, long p6, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, p5, p6, mask);
    }
}
