// Hand-written stand-in for the app's shape icon vectors (the shape tool's kinds, the page type's edit icon) under the
// later name icons.ShapeIcons: each icon is an image vector that keeps its name, as the plain host shows it.
package icons;

public class ShapeIcons {
    public static final z0.f_2 LINE = new app.vector.ImageVector("LINE");
    public static final z0.f_2 ARROW = new app.vector.ImageVector("ARROW");
    public static final z0.f_2 RECTANGLE = new app.vector.ImageVector("RECTANGLE");
    public static final z0.f_2 ELLIPSE = new app.vector.ImageVector("ELLIPSE");
    public static final z0.f_2 CIRCLE = new app.vector.ImageVector("CIRCLE");
    public static final z0.f_2 POLYGON = new app.vector.ImageVector("POLYGON");
    public static final z0.f_2 EDIT = new app.vector.ImageVector("EDIT");
}
