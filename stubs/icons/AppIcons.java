// Hand-written stand-in for the material icons (and the app's own icon vectors built the same way) under the later name
// icons.AppIcons: each icon is an image vector that keeps its name, as the plain host shows it.
package icons;

public final class AppIcons {
    private AppIcons() {
    }

    public static final app.vector.ImageVector activeIcon = new app.vector.ImageVector("activeIcon");
    public static final app.vector.ImageVector inactiveIcon = new app.vector.ImageVector("inactiveIcon");
    public static final app.vector.ImageVector clear = new app.vector.ImageVector("clear");
    public static final app.vector.ImageVector document = new app.vector.ImageVector("document");
    public static final app.vector.ImageVector history = new app.vector.ImageVector("history");
    public static final app.vector.ImageVector search = new app.vector.ImageVector("search");
    public static final app.vector.ImageVector toolbox = new app.vector.ImageVector("toolbox");
    public static final kotlin.Lazy<Object> notebook = lazy("notebook");
    public static final kotlin.Lazy<Object> star = lazy("star");

    private static kotlin.Lazy<Object> lazy(String name) {
        app.vector.ImageVector icon = new app.vector.ImageVector(name);
        return new kotlin.Lazy<Object>() {
            @Override
            public Object getValue() {
                return icon;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }
}
