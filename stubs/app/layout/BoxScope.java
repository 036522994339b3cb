// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class BoxScope {
    public long constraints;
    public int getMaxWidth() { return 0; }
    public float maxHeight() { return 0; }
    public float maxWidth() { return 0; }
}
