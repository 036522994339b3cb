// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

/**
 * Each field stays null unless set elsewhere, unlike Compose's Arrangement constants such as Top
 * and Start.
 */
@SuppressWarnings({"unchecked", "unused"})
public class Arrangements {
    public static Object COLUMN_TOP;
    public static Object END;
    public static Object ROW_START;
    public static Object START;
    public static Object Start;
    public static app.layout.VerticalArrangement TOP;
    public static Object Top;
    public static Object checkboxRowArrangement;
    public static Object columnArrangement;
    public static Object defaultSpacing;
    public static Object footerArrangement;
    public static Object start;
    public static Object startArrangement;
    public static Object top;
    public static Object topArrangement;
    public static <R> R spaced(int p0) { return (R) null; }
    /** Arrangement.spacedBy(dp) */
    public static app.layout.SpacingConfig spacedBy(float p0) { return new u.h_2(p0, null); }
}
