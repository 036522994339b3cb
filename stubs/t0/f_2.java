// Stand-in for a Compose UI / foundation / material3 class, written from its callers: ImageBitmap (a BitmapResult of the app).
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class f_2 extends image.BitmapResult {
    public android.graphics.Bitmap a;
    public f_2(android.graphics.Bitmap p0) { super(p0); this.a = p0; }
}
