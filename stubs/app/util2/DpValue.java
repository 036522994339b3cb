// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.util2;

@SuppressWarnings({"unchecked", "unused"})
public class DpValue {
    public float value;
    public DpValue(float p0) { this.value = p0; }
    public static int compare(float p0, int p1) { return 0; }
    public int compareTo(app.util2.DpValue p0) { return 0; }
}
