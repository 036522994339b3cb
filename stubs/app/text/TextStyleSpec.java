// Stand-in for Compose UI's TextStyle under a later name (the assistant's input bar builds it): X0.N_2.
package app.text;

public class TextStyleSpec extends X0.N_2 {
    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int p5, long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, p5, lineHeight, mask);
    }
}
