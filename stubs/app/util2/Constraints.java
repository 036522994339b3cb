// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.util2;

@SuppressWarnings({"unchecked", "unused"})
public class Constraints {
    public Object packed;
    public long value;
    public static int getMaxHeight(long p0) { return 0; }
    public static int getMaxWidth(long p0) { return 0; }
    public static int getMaxWidth(java.lang.Object p0) { return 0; }
}
