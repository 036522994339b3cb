// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ThemePalette {
    public Object linkColor;
}
