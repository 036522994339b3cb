// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package icons;

@SuppressWarnings({"unchecked", "unused"})
public class Icons {
    public static final vector.ImageVector ArrowDownward = new app.vector.ImageVector("ArrowDownward");
    public static final vector.ImageVector ArrowUpward = new app.vector.ImageVector("ArrowUpward");
    public static final vector.ImageVector Close = new app.vector.ImageVector("Close");
    public static final vector.ImageVector Edit = new app.vector.ImageVector("Edit");
    public static final vector.ImageVector Info = new app.vector.ImageVector("Info");
    public static final vector.ImageVector Lock = new app.vector.ImageVector("Lock");
    public static final vector.ImageVector Search = new app.vector.ImageVector("Search");
    public static z0.ImageVector checkmark;
    public static Object chipIcon;
    public static z0.ImageVector close;
    public static vector.VectorIcon cornerIcon;
    public static Object iconOff;
    public static Object iconOn;
    public static z0.ImageVector iconPrimary;
    public static z0.ImageVector iconQuaternary;
    public static z0.ImageVector iconTertiary;
}
