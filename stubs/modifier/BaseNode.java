// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package modifier;

@SuppressWarnings({"unchecked", "unused"})
public class BaseNode {
    public <R> R coroutineScope() { return (R) null; }
}
