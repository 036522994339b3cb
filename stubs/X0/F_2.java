// Stand-in for Compose UI's SpanStyle under its short name: the colour (as a TextForegroundStyle, a), font size (b),
// weight, style, synthesis, family (f), feature settings, letter spacing, baseline shift, geometric transform, locale
// list (k), background, decoration and shadow. The mask's bits mark the arguments left at their defaults.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class F_2 {
    public i1.o_2 a;
    public long b;
    public b1.l_2 c;
    public b1.j_2 d;
    public b1.k_2 e;
    public java.lang.String g;
    public long h;
    public i1.a_2 i;
    public i1.p_2 j;
    public long l;
    public i1.l_2 m;
    public t0.M_2 n;
    public v0.e_2 p;
    public Object f;
    public e1.b_2 k;

    public F_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, Object featureSettings,
            long letterSpacing, Object baselineShift, Object geometricTransform, Object localeList, long background, Object decoration,
            Object shadow, int mask) {
        long foreground = (mask & 1) != 0 ? t0.t_2.g : color;
        a = new i1.o_2() {
            @Override
            public long b() {
                return foreground;
            }
        };
        b = (mask & 2) != 0 ? j1.p_2.c : fontSize;
        c = (b1.l_2) fontWeight;
        d = (b1.j_2) fontStyle;
        e = (b1.k_2) fontSynthesis;
        f = fontFamily;
        g = (String) featureSettings;
        h = (mask & 0x80) != 0 ? j1.p_2.c : letterSpacing;
        i = (i1.a_2) baselineShift;
        j = (i1.p_2) geometricTransform;
        k = (e1.b_2) localeList;
        l = (mask & 0x800) != 0 ? t0.t_2.g : background;
        m = (i1.l_2) decoration;
        n = (t0.M_2) shadow;
    }
}
