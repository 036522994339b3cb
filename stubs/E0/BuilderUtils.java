// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package E0;

@SuppressWarnings({"unchecked", "unused"})
public class BuilderUtils {
    public int hashStep(java.lang.Object p0, int p1, java.lang.String p2) { return 0; }
    public <R> R hashStep(int p0, int p1, java.lang.String p2) { return (R) null; }
}
