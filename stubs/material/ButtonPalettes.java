// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class ButtonPalettes {
    public static material.ButtonPalette filled(long p0, long p1, Object p2, int p3) { return null; }
    public static material.ButtonPalette outlined(long p0, long p1, Object p2, int p3) { return null; }
    public static material.ButtonPalette text(long p0, long p1, Object p2, int p3) { return null; }
}
