// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.draw;

@SuppressWarnings({"unchecked", "unused"})
public class ClipModifiers {
    public static m0.q_2 clip(java.lang.Object p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
}
