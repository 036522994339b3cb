// Stand-in for the material colour utilities' DynamicColor.Builder: a name, b palette, c tone, d background flag,
// f background, g second background, h contrast curve, i tone delta pair.
package z2;

import java.util.function.Function;

public class y_2 {
    public String a;
    public Function b;
    public Function c;
    public boolean d;
    public Function f;
    public Function g;
    public Function h;
    public Function i;

    public z_2 a() {
        return new z_2(a, b, c, d, f, g, h, i);
    }
}
