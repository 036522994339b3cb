// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package text;

@SuppressWarnings({"unchecked", "unused"})
public class FontWeightSpec {
    public static Object Medium;
    public static Object Normal;
}
