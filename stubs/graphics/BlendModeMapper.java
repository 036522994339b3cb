// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics;

@SuppressWarnings({"unchecked", "unused"})
public class BlendModeMapper {
    /** RectangleShape */
    public static Object RECTANGLE = t0.z_2.b;
    public static <R> R color(int p0) { return (R) null; }
    public static <R> R mix(float p0, float p1) { return (R) null; }
}
