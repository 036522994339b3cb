// Stand-in for a material-icons cached icon under the later name app.icons.MenuIcons: the settings icon field its caller
// fills once it has built the icon.
package app.icons;

public final class MenuIcons {
    public static app.vector.ImageVector settingsIcon;

    private MenuIcons() {
    }
}
