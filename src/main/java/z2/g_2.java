// Stand-in for the material colour utilities' palette, tone and contrast-curve lambdas of the colour roles, written from DynamicColorScheme's
// builders: each index is one function of a scheme (index numbers as its callers use them).
package z2;

import app.theme.color.DynamicColorScheme;

import java.util.function.Function;

public class g_2 implements Function<Object, Object> {
    private final int index;

    public g_2(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object scheme) {
        A_2 s = (A_2) scheme;
        switch (index) {
            case 0:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 1:
                return s.l;
            case 2:
                return s.d ? 80.0 : 30.0;
            case 3:
                return new w_2(3.0, 4.5, 7.0, 11.0);
            case 4:
                return s.h;
            case 5:
                return DynamicColorScheme.isVariantOne(s) ? 100.0 : 10.0;
            case 6:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 7:
                return s.i;
            default:
                throw new IllegalArgumentException(String.valueOf(index));
        }
    }
}
