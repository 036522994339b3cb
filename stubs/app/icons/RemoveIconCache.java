// Stand-in for a material-icons cached icon under the later name app.icons.RemoveIconCache: the field its caller fills
// once it has built the icon.
package app.icons;

public final class RemoveIconCache {
    public static app.vector.ImageVector icon;

    private RemoveIconCache() {
    }
}
