// Hand-written (c): the theme's conversion of the app's colours to Compose colours.
package v2;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    /** The palette local; with no palette provided, one whose colours are all left unspecified. */
    public static final W.R0_2 a = new W.R0_2(() -> new v2.c_2());
    public static <R> R b() { return (R) a; }
    public static long c(Object p0) { return t0.t_2.of(p0); }
}
