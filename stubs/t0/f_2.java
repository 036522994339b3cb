// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class f_2 {
    public android.graphics.Bitmap a;
    public f_2(android.graphics.Bitmap p0) { this.a = p0; }
}
