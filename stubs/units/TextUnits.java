// Hand-written stand-in for Compose UI's TextUnit builders (Int.sp, Double.em) under the later name units.TextUnits:
// a TextUnit packs its type (sp 1, em 2) in the high 32 bits and the float value in the low ones. The other later
// names of these builders (TextUnits, UnitHelpers, TextSizeHelpers in other packages) extend this class.
package units;

public class TextUnits {
    protected TextUnits() {
    }

    private static long pack(long type, float value) {
        return type << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public static long sp(int value) {
        return pack(1, value);
    }

    public static long sp(double value) {
        return pack(1, (float) value);
    }

    public static long packIntToLong(int value) {
        return sp(value);
    }

    public static long packFloatToLong(double value) {
        return sp(value);
    }

    public static long em(double value) {
        return pack(2, (float) value);
    }
}
