// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.draw;

@SuppressWarnings({"unchecked", "unused"})
public class ClipModifiers {
    public static <R> R clip(java.lang.Object p0, Object p1) { return (R) null; }
}
