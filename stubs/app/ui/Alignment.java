// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui;

@SuppressWarnings({"unchecked", "unused"})
public class Alignment {
    public static Object BOX_ALIGNMENT;
    public static Object COLUMN_ALIGNMENT;
    public static Object COLUMN_HORIZONTAL;
    public static app.ui.VerticalAlignment ROW_ALIGNMENT;
    public static app.ui.Arrangement ROW_VERTICAL;
    public static Object columnAlignment;
    public static Object footerAlignment;
    public static app.ui.Arrangement rowAlignment;
}
