// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Insets {
    public Insets(float p0, float p1, float p2, float p3) { }
}
