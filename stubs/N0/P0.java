// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N0;

@SuppressWarnings({"unchecked", "unused"})
public class P0 implements platform.KeyboardHandle {
}
