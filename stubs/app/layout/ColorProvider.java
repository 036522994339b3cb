// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class ColorProvider {
    public static <R> R current(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
