// Stand-in for Compose material-icons' lazily built icon fields (Outlined check box, bold, strikethrough,
// justify, indent increase), under the later name the callers use: each field holds the vector once built.
package app.icons.cache;

public class IconCache {
    public static app.vector.ImageVector checkBox;
    public static app.vector.ImageVector formatAlignJustify;
    public static app.vector.ImageVector formatBold;
    public static app.vector.ImageVector formatIndentIncrease;
    public static app.vector.ImageVector formatStrikethrough;
}
