// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics.draw;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public static graphics.draw.g_2 a = new graphics.draw.g_2();
}
