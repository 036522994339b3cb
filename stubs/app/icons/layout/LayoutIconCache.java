// Stand-in for the cached icons of Compose material's extended icon set under the later name app.icons.layout.LayoutIconCache: each field holds
// the icon once its getter (inlined into the callers) has built it.
package app.icons.layout;

public final class LayoutIconCache {
    public static app.vector.ImageVector formatAlignCenter;
    public static app.vector.ImageVector formatAlignRight;
    public static app.vector.ImageVector formatIndentDecrease;
    public static app.vector.ImageVector formatListNumbered;

    private LayoutIconCache() {
    }
}
