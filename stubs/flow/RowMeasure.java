// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package flow;

@SuppressWarnings({"unchecked", "unused"})
public class RowMeasure {
    public Object items;
}
