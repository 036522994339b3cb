// Stand-in for the material colour utilities' ColorSpecs: the colour specification of a spec version, which the
// shrinker merged into app.theme.color.DynamicColorScheme (one specification serves every version here).
package z2;

import app.theme.color.DynamicColorScheme;

public class v_2 {
    private static final DynamicColorScheme SPEC = new DynamicColorScheme(0, (byte) 0);

    public static DynamicColorScheme a(int specVersion) {
        return SPEC;
    }
}
