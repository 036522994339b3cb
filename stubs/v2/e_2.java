// Hand-written (c): the theme's conversion of the app's colours to Compose colours.
package v2;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    /** The scheme local: color.scheme.ThemeColorsKt's, one local for every name. */
    public static final W.R0_2 a = color.scheme.ThemeColorsKt.LocalColorScheme;
    public static <R> R b() { return (R) a; }
    public static long c(Object p0) { return t0.t_2.of(p0); }
}
