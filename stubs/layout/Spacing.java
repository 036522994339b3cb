// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class Spacing {
    public static ui.Modifier padding(Object p0, int p1) { return (ui.Modifier) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static void spacer(Object p0, ui.Modifier p1) { }
}
