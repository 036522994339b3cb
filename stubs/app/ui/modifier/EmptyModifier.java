// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class EmptyModifier {
    public static app.ui.modifier.EmptyModifier INSTANCE = new app.ui.modifier.EmptyModifier();
}
