// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.layout;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static m0.q_2 fillMaxWidth(app.ui.modifier.ModifierCompanion p0, float p1) { return (m0.q_2) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static m0.q_2 size(app.ui.modifier.ModifierCompanion p0, int p1) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
    public static <R> R widthIn(app.ui.modifier.ModifierCompanion p0, float p1, int p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
