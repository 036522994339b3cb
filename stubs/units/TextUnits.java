// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package units;

@SuppressWarnings({"unchecked", "unused"})
public class TextUnits {
    public static long sp(int p0) { return 0x100000000L | Float.floatToRawIntBits((float) p0) & 0xffffffffL; }
}
