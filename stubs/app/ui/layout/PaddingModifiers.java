// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.layout;

@SuppressWarnings({"unchecked", "unused"})
public class PaddingModifiers {
    public static app.ui.modifier.Modifier padding(app.ui.modifier.ModifierCompanion p0, int p1) { return (app.ui.modifier.Modifier) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
}
