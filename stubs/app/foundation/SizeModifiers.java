// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static app.modifier.Modifier sized(app.modifier.Modifier p0, float p1, float p2) { return (app.modifier.Modifier) M0.LayoutElement.size(p0, (float) p1, (float) p2); }
}
