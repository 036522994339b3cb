// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package modifiers;

@SuppressWarnings({"unchecked", "unused"})
public class HorizontalAlign {
}
