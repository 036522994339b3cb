// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.scroll;

@SuppressWarnings({"unchecked", "unused"})
public class ScrollLogic {
    public Object scope;
    public <R> R dispatchScroll(java.lang.Object p0, long p1, int p2) { return (R) null; }
    public float reverseIfNeeded(java.lang.Object p0) { return 0; }
    public <R> R toFloat(java.lang.Object p0) { return (R) null; }
    public long toOffset(Object p0) { return 0; }
}
