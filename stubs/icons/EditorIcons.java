// Hand-written stand-in for the editor's icon vectors (the material delete icon and the app's own toolbar icons built
// the same way) under the later name icons.EditorIcons: each icon is an image vector that keeps its name, as the plain
// host shows it.
package icons;

public class EditorIcons {
    public static final z0.f_2 delete = new app.vector.ImageVector("delete");
    public static final z0.f_2 toolLibrary = new app.vector.ImageVector("toolLibrary");
    public static final z0.f_2 publish = new app.vector.ImageVector("publish");
    public static final z0.f_2 functionEditor = new app.vector.ImageVector("functionEditor");
    public static final z0.f_2 askSelection = new app.vector.ImageVector("askSelection");
    public static final z0.f_2 moreTools = new app.vector.ImageVector("moreTools");
}
