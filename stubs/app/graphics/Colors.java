// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.graphics;

@SuppressWarnings({"unchecked", "unused"})
public class Colors {
    public static Object black;
    public static Object defaultColor;
    public static <R> R withAlpha(float p0, Object p1) { return (R) null; }
}
