// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N0;

@SuppressWarnings({"unchecked", "unused"})
public class g1 {
    public g1(Object p0, Object p1, android.content.Context p2, Object p3, Object p4, Object p5, Object p6) { }
    public g1(android.content.Context p0, Object p1, java.lang.String p2, java.util.List p3, Object p4, Object p5, Object p6, Object p7) { }
    public g1(app.editor2.BrowseEntry p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8) { }
}
