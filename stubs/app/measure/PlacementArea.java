// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.measure;

@SuppressWarnings({"unchecked", "unused"})
public class PlacementArea {
    public static void placeAt(app.measure.PlacementArea p0, app.measure.MeasuredItem p1, Object p2) { }
}
