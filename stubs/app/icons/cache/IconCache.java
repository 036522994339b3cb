// Stand-in for the cached icons of Compose material's extended icon set under the later name app.icons.cache.IconCache: each field holds
// the icon once its getter (inlined into the callers) has built it.
package app.icons.cache;

public final class IconCache {
    public static app.vector.ImageVector checkBox;
    public static app.vector.ImageVector formatAlignJustify;
    public static app.vector.ImageVector formatBold;
    public static app.vector.ImageVector formatIndentIncrease;
    public static app.vector.ImageVector formatStrikethrough;

    private IconCache() {
    }
}
