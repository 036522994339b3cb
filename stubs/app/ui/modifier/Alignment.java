// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class Alignment {
    public static Object CENTER;
    public static Object CENTER_VERTICALLY;
    public static Object START;
}
