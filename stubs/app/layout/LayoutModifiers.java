// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class LayoutModifiers {
    public static m0.q_2 onLayout(Object p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
}
