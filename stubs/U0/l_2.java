// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public static U0.w_2 e;
}
