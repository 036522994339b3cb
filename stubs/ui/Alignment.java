// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package ui;

@SuppressWarnings({"unchecked", "unused"})
public class Alignment {
    public static Object Horizontal;
    public static Object Vertical;
    public static Object centerHorizontally;
    public static ui.VerticalAlignment centerStart;
    public static ui.BoxAlignment topEnd;
    public static ui.BoxAlignment topStart;
}
