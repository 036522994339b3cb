// Stand-in for material-icons' cached icons under the later name app.widgets.IconCache: Outlined.History, which its
// caller builds once and stores here, and Filled.Close, made on first use.
package app.widgets;

import app.vector.ImageVector;

public final class IconCache {
    public static ImageVector historyIcon;
    private static ImageVector removeIcon;

    private IconCache() {
    }

    public static ImageVector getRemoveIcon() {
        if (removeIcon == null) {
            removeIcon = new ImageVector("Filled.Close");
        }
        return removeIcon;
    }
}
