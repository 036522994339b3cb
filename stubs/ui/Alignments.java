// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package ui;

@SuppressWarnings({"unchecked", "unused"})
public class Alignments {
    public static ui.HorizontalAlignment COLUMN_HORIZONTAL;
    public static ui.VerticalAlignment ROW_VERTICAL;
}
