// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package interaction;

@SuppressWarnings({"unchecked", "unused"})
public class EnterEvent {
    public EnterEvent() { }
}
