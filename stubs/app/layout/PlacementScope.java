// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class PlacementScope {
    public static void place(app.layout.PlacementScope p0, app.layout.Measurement p1, int p2, int p3) { }
}
