// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package tokens;

@SuppressWarnings({"unchecked", "unused"})
public class ButtonTokens {
    public static Object containerColor;
    public static Object disabledContainerColor;
    public static Object disabledContainerOpacity;
    public static Object disabledLabelColor;
    public static Object disabledLabelOpacity;
    public static Object labelColor;
}
