// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class Alignment {
    // All fields stay null here; Compose's alignment constants are never null.
    public static Object CENTER;
    public static app.modifier.VerticalAlignment Center;
    public static app.modifier.HorizontalAlignment Leading;
    public static Object Start;
    public static Object center;
    public static app.modifier.VerticalAlignment centerVertically;
    public static Object horizontalStart;
    public static app.modifier.Arrangement rowAlign;
    public static app.modifier.HorizontalAlignment startAlign;
    public static Object startHorizontally;
    public static app.modifier.Arrangement verticalCenter;
}
