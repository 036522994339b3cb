// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.contextmenu;

@SuppressWarnings({"unchecked", "unused"})
public class ContextMenuState {
}
