// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public class I_2 {
    public v0.b_2 b;
    public void a() { }
    public <R> R getLayoutDirection() { return (R) null; }
    public float t(Object p0) { return 0; }
    public float t(float p0) { return 0; }
    public float t(int p0) { return 0; }
}
