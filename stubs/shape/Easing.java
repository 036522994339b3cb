// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package shape;

@SuppressWarnings({"unchecked", "unused"})
public class Easing {
    public static shape.Duration DEFAULT;
    public static shape.Duration rounded(float p0) { return null; }
}
