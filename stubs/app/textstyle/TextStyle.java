// Stand-in: Compose UI's TextStyle (X0.N_2) under a later name.
package app.textstyle;

public class TextStyle extends X0.N_2 {
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int p5, long p6, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, p5, p6, mask);
    }
}
