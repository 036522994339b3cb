// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.layout;

@SuppressWarnings({"unchecked", "unused"})
public class PaddingModifiers {
    public static m0.q_2 padding(app.ui.modifier.ModifierCompanion p0, int p1) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
}
