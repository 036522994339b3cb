// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class t_2 {
    public static Object M;
    public static U0.w_2 d;
    public static Object j;
    public static Object w;
}
