// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ColorScheme2 {
    public static long colorValue(app.notes.model.Color2 p0) { return 0; }
}
