// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.draw;

@SuppressWarnings({"unchecked", "unused"})
public class DrawingScope {
    public DrawParams drawParams;
    public java.lang.Object onDraw(Object p0) { return null; }
}
