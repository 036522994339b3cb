// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class Sizes {
    // A fixed instance, unlike Compose's fillMaxSize function, which takes a fraction.
    public static app.foundation.FillModifier fillMaxSize = new app.foundation.FillModifier();
    public static <R> R fillMaxWidth(app.ui.ModifierCompanion p0, float p1) { return (R) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static <R> R height(app.ui.ModifierCompanion p0, float p1) { return (R) M0.LayoutElement.size(p0, Float.NaN, (float) p1); }
    public static m0.q_2 heightIn(Object p0, float p1, int p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 size(app.ui.ModifierCompanion p0, int p1) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
}
