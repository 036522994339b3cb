// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z0;

@SuppressWarnings({"unchecked", "unused"})
public class G_2 {
    public static int a;
}
