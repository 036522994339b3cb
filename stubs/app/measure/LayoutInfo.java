// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.measure;

@SuppressWarnings({"unchecked", "unused"})
public class LayoutInfo {
    public <R> R getLayoutDirection() { return (R) null; }
}
