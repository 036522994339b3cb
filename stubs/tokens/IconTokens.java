// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package tokens;

@SuppressWarnings({"unchecked", "unused"})
public class IconTokens {
    public static Object Primary;
}
