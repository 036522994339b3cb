// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Arrangements {
    public static app.ui.layout.SpacingConfig spacedBy(float p0) { return null; }
    public static <R> R spacedBy(int p0) { return (R) null; }
}
