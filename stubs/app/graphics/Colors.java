// Stand-in for Compose UI colour helpers under a later name (withAlpha is Color.copy(alpha), packed).
package app.graphics;

@SuppressWarnings({"unchecked", "unused"})
public class Colors {
    public static Object black;
    public static Object defaultColor;
    /** Color.copy(alpha): the packed colour with its alpha replaced */
    public static <R> R withAlpha(float p0, Object p1) {
        long color = p1 instanceof t0.t_2 ? ((t0.t_2) p1).a : ((Number) p1).longValue();
        return (R) Long.valueOf(t0.t_2.b(p0, color));
    }
}
