// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public float B0(float p0) { return 0; }
    public int K(int p0) { return 0; }
    public int K(float p0) { return 0; }
    public float b() { return 0; }
    public long p0(float p0) { return 0; }
    public float t(float p0) { return 0; }
    public float t(int p0) { return 0; }
    public float y0(int p0) { return 0; }
}
