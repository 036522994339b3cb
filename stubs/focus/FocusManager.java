// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package focus;

@SuppressWarnings({"unchecked", "unused"})
public interface FocusManager {
}
