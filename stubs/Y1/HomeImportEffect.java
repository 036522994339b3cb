// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class HomeImportEffect {
    public HomeImportEffect(Object p0, Object p1, Object p2, Object p3) { }
}
