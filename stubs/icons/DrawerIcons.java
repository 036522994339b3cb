// Hand-written stand-in for the app's drawer icon vectors (the app logo and the drawer's destinations) under the
// later name icons.DrawerIcons: each icon is an image vector that keeps its name, as the plain host shows it.
package icons;

public class DrawerIcons {
    public static final z0.f_2 AppLogo = new app.vector.ImageVector("AppLogo");
    public static final z0.f_2 AllNotes = new app.vector.ImageVector("AllNotes");
    public static final z0.f_2 Filter = new app.vector.ImageVector("Filter");
    public static final z0.f_2 Trash = new app.vector.ImageVector("Trash");
    public static final z0.f_2 Settings = new app.vector.ImageVector("Settings");
    public static final z0.f_2 Info = new app.vector.ImageVector("Info");
}
