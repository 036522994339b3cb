// Stand-in for the cached icons of Compose material's extended icon set under the later name app.icons.style.StyleIconCache: each field holds
// the icon once its getter (inlined into the callers) has built it.
package app.icons.style;

public final class StyleIconCache {
    public static app.vector.ImageVector formatAlignLeft;
    public static app.vector.ImageVector formatItalic;
    public static app.vector.ImageVector formatListBulleted;
    public static app.vector.ImageVector formatUnderlined;

    private StyleIconCache() {
    }
}
