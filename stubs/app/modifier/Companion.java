// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class Companion {
    public static app.modifier.Companion INSTANCE = new app.modifier.Companion();
}
