// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.util2;

@SuppressWarnings({"unchecked", "unused"})
public class ConstraintBits {
    public static <R> R maxHeight(java.lang.Object p0) { return (R) null; }
    public static <R> R maxWidth(java.lang.Object p0) { return (R) null; }
}
