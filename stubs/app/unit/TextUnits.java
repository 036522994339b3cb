// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.unit;

@SuppressWarnings({"unchecked", "unused"})
public class TextUnits {
    public static <R> R sp(int p0) { return (R) null; }
}
