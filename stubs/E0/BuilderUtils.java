// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package E0;

@SuppressWarnings({"unchecked", "unused"})
public interface BuilderUtils {
    default int hashStep(java.lang.Object p0, int p1, java.lang.String p2) { return 0; }
    default <R> R hashStep(int p0, int p1, java.lang.String p2) { return (R) null; }
}
