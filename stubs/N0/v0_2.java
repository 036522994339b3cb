// Hand-written stand-in for Compose UI's EncodeHelper (the clipboard's annotated-string encoder) under its short
// name: writes a span style's parts into an android.os.Parcel (b), later marshalled and Base64-encoded.
package N0;

import android.os.Parcel;

public class v0_2 {
    public Parcel b = Parcel.obtain();

    public v0_2(int unused) { }

    public void c(byte value) { b.writeByte(value); }

    public void d(float value) { b.writeFloat(value); }

    /** A TextUnit (packed: type in bits 32..39, float bits below): its type code, then the value unless unspecified. */
    public void e(long textUnit) {
        byte type = (byte) ((textUnit >>> 32) & 0xFF);
        c(type);
        if (type != 0) d(Float.intBitsToFloat((int) textUnit));
    }

    /** A Color (its packed value). */
    public void f(long color) { b.writeLong(color); }
}
