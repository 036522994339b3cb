// Stand-in for the material colour utilities' lambdas of the colour roles that reach other roles of the specification: backgrounds and tone pairs, written from DynamicColorScheme's
// builders: each index is one function of a scheme (index numbers as its callers use them).
package z2;

import app.theme.color.DynamicColorScheme;

import java.util.function.Function;

public class f_2 implements Function<Object, Object> {
    private final int index;
    private final DynamicColorScheme spec;

    public f_2(DynamicColorScheme spec, int index) {
        this.index = index;
        this.spec = spec;
    }

    @Override
    public Object apply(Object scheme) {
        A_2 s = (A_2) scheme;
        switch (index) {
            case 0:
                return spec.l0();
            case 1:
                return spec.k0();
            case 2:
                return spec.x();
            case 3:
                return spec.l0();
            case 4:
                return spec.k0();
            case 5:
                return spec.b0();
            case 6:
                return spec.a0();
            case 7:
                return new B_2(spec.y0(), spec.x0(), 10.0, 5, false);
            case 8:
                return spec.Y();
            case 9:
                return spec.b0();
            case 10:
                return spec.a0();
            default:
                throw new IllegalArgumentException(String.valueOf(index));
        }
    }
}
