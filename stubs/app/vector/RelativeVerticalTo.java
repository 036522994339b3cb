// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.vector;

@SuppressWarnings({"unchecked", "unused"})
public class RelativeVerticalTo {
    public RelativeVerticalTo(float p0) { }
}
