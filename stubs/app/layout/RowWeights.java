// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowWeights {
    public static app.layout.RowWeights INSTANCE = new app.layout.RowWeights();
    public <R> R weight(float p0, boolean p1) { return (R) null; }
}
