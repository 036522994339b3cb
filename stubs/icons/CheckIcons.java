// Stand-in for material icons' Icons.Filled.Check getter under the later name icons.CheckIcons: the icon, built once (the
// plain host keeps only the name).
package icons;

public final class CheckIcons {
    private static vector.ImageVector check;

    private CheckIcons() {
    }

    public static vector.ImageVector check() {
        if (check == null) {
            check = new app.vector.ImageVector("Check");
        }
        return check;
    }
}
