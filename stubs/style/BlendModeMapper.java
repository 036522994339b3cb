// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package style;

@SuppressWarnings({"unchecked", "unused"})
public class BlendModeMapper {
    public static RectShape Rectangle;
}
