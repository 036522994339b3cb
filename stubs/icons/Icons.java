// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package icons;

@SuppressWarnings({"unchecked", "unused"})
public class Icons {
    public static Object Close;
    public static Object Edit;
    public static Object Info;
    public static Object Lock;
    public static Object Search;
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
