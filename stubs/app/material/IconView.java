// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.material;

@SuppressWarnings({"unchecked", "unused"})
public class IconView {
    public static void render(Object p0, Object p1, app.ui.Modifier p2, long p3, Object p4, int p5, int p6) { }
}
