// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class BoxScope {
    public static Object INSTANCE;
    public <R> R getMaxWidth() { return (R) null; }
    public <R> R maxWidth() { return (R) null; }
}
