// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.node;

@SuppressWarnings({"unchecked", "unused"})
public class Scope {
    public graphics.draw.LayerDrawContext use;
    public void begin() { }
}
