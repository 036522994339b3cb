// Hand-written stand-in for the material icons (and the app's own icon vectors built the same way) under the later name
// app.icons.AppIcons: each icon is an image vector that keeps its name, as the plain host shows it.
package app.icons;

public final class AppIcons {
    private AppIcons() {
    }

    public static final app.vector.ImageVector DeleteForever = new app.vector.ImageVector("DeleteForever");
    public static final app.vector.ImageVector Description = new app.vector.ImageVector("Description");
    public static final app.vector.ImageVector FolderOpen = new app.vector.ImageVector("FolderOpen");
    public static final app.vector.ImageVector Info = new app.vector.ImageVector("Info");
    public static final app.vector.ImageVector MenuBook = new app.vector.ImageVector("MenuBook");
    public static final app.vector.ImageVector Star = new app.vector.ImageVector("Star");
    public static final app.vector.ImageVector backToNotes = new app.vector.ImageVector("backToNotes");
    public static final app.vector.ImageVector check = new app.vector.ImageVector("check");
    public static final app.vector.ImageVector chevron = new app.vector.ImageVector("chevron");
    public static final app.vector.ImageVector folder = new app.vector.ImageVector("folder");
    public static final app.vector.ImageVector menu = new app.vector.ImageVector("menu");
    public static final app.vector.ImageVector next = new app.vector.ImageVector("next");
    public static final app.vector.ImageVector previous = new app.vector.ImageVector("previous");
    public static final app.vector.ImageVector toolIcon = new app.vector.ImageVector("toolIcon");
}
