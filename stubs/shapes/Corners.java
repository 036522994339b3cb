// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package shapes;

@SuppressWarnings({"unchecked", "unused"})
public class Corners {
    public static shapes.RoundedShape rounded(float p0) { return null; }
}
