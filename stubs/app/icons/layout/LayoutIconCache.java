// Stand-in for Compose material-icons' lazily built icon fields (align center/right, indent decrease,
// numbered list), under the later name the callers use: each field holds the vector once built.
package app.icons.layout;

public class LayoutIconCache {
    public static app.vector.ImageVector formatAlignCenter;
    public static app.vector.ImageVector formatAlignRight;
    public static app.vector.ImageVector formatIndentDecrease;
    public static app.vector.ImageVector formatListNumbered;
}
