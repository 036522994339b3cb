// Stand-in for a Compose UI / foundation / material3 class, written from its callers. The library's layout icons are
// placeholder vectors named after the material icons of their layouts.
package app.icons;

@SuppressWarnings({"unchecked", "unused"})
public class Icons {
    // Fields here with no initializer stay null in this stub, whereas material icons such as
    // check, close or undo are always built vectors.
    public static z0.f_2 allPagesIcon;
    public static z0.f_2 check;
    public static z0.f_2 close;
    public static app.vector.ImageVector compare;
    public static app.vector.ImageVector darkTheme;
    public static app.vector.ImageVector delete;
    public static final app.vector.ImageVector eraser = new app.vector.ImageVector("eraser");
    public static app.vector.ImageVector export;
    public static z0.f_2 fifthLayoutIcon = new z0.f_2("Timeline");
    public static z0.f_2 firstLayoutIcon = new z0.f_2("GridView");
    public static z0.f_2 fit;
    public static z0.f_2 fourthLayoutIcon = new z0.f_2("ViewColumn");
    public static z0.f_2 function;
    public static z0.f_2 home;
    public static z0.f_2 image;
    public static z0.f_2 lasso;
    public static z0.f_2 leadingActionIcon;
    public static z0.f_2 lockIcon;
    public static z0.f_2 middleActionIcon;
    public static z0.f_2 minimap;
    public static app.vector.ImageVector move;
    public static z0.f_2 pageMenuIcon;
    public static final app.vector.ImageVector pan = new app.vector.ImageVector("pan");
    public static final app.vector.ImageVector publish = new app.vector.ImageVector("publish");
    public static app.vector.ImageVector recycleBin;
    public static z0.f_2 redo;
    public static app.vector.ImageVector rename;
    public static z0.f_2 resetZoom;
    public static z0.f_2 secondLayoutIcon = new z0.f_2("ViewAgenda");
    public static final app.vector.ImageVector select = new app.vector.ImageVector("select");
    public static z0.f_2 selectedPageIcon;
    public static app.vector.ImageVector settings;
    public static final app.vector.ImageVector shape = new app.vector.ImageVector("shape");
    public static z0.f_2 styles;
    public static z0.f_2 thirdLayoutIcon = new z0.f_2("ViewList");
    public static z0.f_2 timer;
    public static z0.f_2 trailingActionIcon;
    public static z0.f_2 undo;
    public static final app.vector.ImageVector unselected = new app.vector.ImageVector("unselected");
    public static z0.f_2 wand;
    public static z0.f_2 waypoints;
    public static z0.f_2 zoomIn;
    public static final app.vector.ImageVector zoomLocked = new app.vector.ImageVector("zoomLocked");
    public static final app.vector.ImageVector zoomUnlocked = new app.vector.ImageVector("zoomUnlocked");
}
