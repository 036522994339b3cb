// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package animation;

@SuppressWarnings({"unchecked", "unused"})
public class EnterTransitions {
    public static Object none;
}
