// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package style;

@SuppressWarnings({"unchecked", "unused"})
public class ColorCompanion {
    /** Color.Transparent as the packed long the backgrounds take (all zero bits). */
    public static final long Transparent = 0L;
}
