// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package input;

@SuppressWarnings({"unchecked", "unused"})
public class KeyboardSettings {
    public KeyboardSettings(int p0, int p1, int p2) { }
}
