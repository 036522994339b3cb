// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package text;

@SuppressWarnings({"unchecked", "unused"})
public class TextStyle {
    public TextStyle(double p0, Object p1, int p2) { }
}
