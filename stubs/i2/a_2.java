// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i2;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public static java.lang.String b(Object p0) { return null; }
}
