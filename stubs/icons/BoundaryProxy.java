// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package icons;

@SuppressWarnings({"unchecked", "unused"})
public class BoundaryProxy {
    public static vector.ImageVector checkIcon;
    public static vector.ImageVector cropFreeIcon;
}
