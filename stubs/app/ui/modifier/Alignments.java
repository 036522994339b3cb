// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class Alignments {
    public static app.ui.modifier.VerticalAlign CENTER_VERTICALLY;
    public static app.ui.modifier.HorizontalAlign START;
    public static Object TOP;
}
