// Hand-written stand-in for material3's TypographyTokens under its short name: the default text styles of the type
// scale (font sizes of the Material 3 type scale; colour left unspecified), in the order of the tokens' names.
package V;

public class J_2 {
    private static X0.N_2 style(int sp) {
        return new X0.N_2(0L, units.TextUnits.sp(sp), null, null, 0L, 0, 0L, 1);
    }

    /** BodyLarge, BodyMedium, BodySmall */
    public static final X0.N_2 a = style(16), b = style(14), c = style(12);
    /** DisplayLarge, DisplayMedium, DisplaySmall */
    public static final X0.N_2 d = style(57), e = style(45), f = style(36);
    /** HeadlineLarge, HeadlineMedium, HeadlineSmall */
    public static final X0.N_2 g = style(32), h = style(28), i = style(24);
    /** LabelLarge, LabelMedium, LabelSmall */
    public static final X0.N_2 j = style(14), k = style(12), l = style(11);
    /** TitleLarge, TitleMedium, TitleSmall */
    public static final X0.N_2 m = style(22), n = style(16), o = style(14);
}
