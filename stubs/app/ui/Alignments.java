// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui;

@SuppressWarnings({"unchecked", "unused"})
public class Alignments {
    public static app.ui.AlignmentHorizontal CENTER_VERTICALLY;
    public static Object START;
    public static Object TOP;
    public static Object center;
    public static app.ui.HorizontalAlignment centerHorizontally;
    public static app.ui.VerticalAlignment centerVertically;
    public static Object start;
    public static app.ui.VerticalAlignment top;
    public static Object topStart;
}
