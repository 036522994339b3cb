// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics;

@SuppressWarnings({"unchecked", "unused"})
public class SolidBrush {
    public SolidBrush(java.lang.Object p0) { }
}
