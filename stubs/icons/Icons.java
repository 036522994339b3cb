// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package icons;

@SuppressWarnings({"unchecked", "unused"})
public class Icons {
    public static final vector.ImageVector Close = new vector.ImageVector("Close");
    public static final vector.ImageVector Edit = new vector.ImageVector("Edit");
    public static final vector.ImageVector Info = new vector.ImageVector("Info");
    public static final vector.ImageVector Lock = new vector.ImageVector("Lock");
    public static final vector.ImageVector Search = new vector.ImageVector("Search");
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
