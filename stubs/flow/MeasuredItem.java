// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package flow;

@SuppressWarnings({"unchecked", "unused"})
public class MeasuredItem {
    public int crossAxisSize;
    public int mainAxisSize;
}
