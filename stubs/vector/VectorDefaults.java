// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package vector;

@SuppressWarnings({"unchecked", "unused"})
public class VectorDefaults {
    public static int DEFAULT_FILL_TYPE;
}
