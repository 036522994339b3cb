// Hand-written stand-in for Compose UI's Rect: left a, top b, right c, bottom d.
package s0;

public class b_2 implements app.geometry.ClassifierEntry {
    public static final b_2 e = new b_2(0f, 0f, 0f, 0f);
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public b_2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** contains(offset), the offset packed as Compose packs it: x in the high 32 bits, y in the low. */
    public boolean a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= a && x < c && y >= b && y < d;
    }

    /** The packed center: the toolbar layout editor drops before a chip or section whose center lies right of the pointer. */
    public long c() {
        return e();
    }

    /** The packed top-left corner. */
    public long d() {
        return pack(a, b);
    }

    /** The packed top-left corner, under the name the library's row positions read it. */
    public long position() {
        return d();
    }

    /** The packed top-left corner, under the later name app.geometry.ClassifierEntry.weight. */
    @Override
    public long weight() {
        return d();
    }

    /** The packed center. */
    public long e() {
        return pack((a + c) / 2f, (b + d) / 2f);
    }

    /** translate by a packed offset. */
    public b_2 l(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new b_2(a + x, b + y, c + x, d + y);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) return false;
        b_2 r = (b_2) o;
        return a == r.a && b == r.b && c == r.c && d == r.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ')';
    }
}
