// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.shape;

@SuppressWarnings({"unchecked", "unused"})
public class Easing {
    public static app.shape.Duration rounded(float p0) { return null; }
}
