// Stand-in for Compose material-icons' lazily built icon fields (italic, underlined, bulleted list,
// align left), under the later name the callers use: each field holds the vector once built.
package app.icons.style;

public class StyleIconCache {
    public static app.vector.ImageVector formatAlignLeft;
    public static app.vector.ImageVector formatItalic;
    public static app.vector.ImageVector formatListBulleted;
    public static app.vector.ImageVector formatUnderlined;
}
