// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.semantics;

@SuppressWarnings({"unchecked", "unused"})
public class DrawOperation {
    public DrawOperation(float p0, app.range.FloatRange p1, int p2) { }
}
