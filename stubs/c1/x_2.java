// Hand-written stand-in for Compose UI text's TextFieldValue under its short name: c1.TextFieldValue, built from a
// String or an AnnotatedString (X0.g_2) and a packed selection range; bit 1 of the mask leaves the selection at 0.
// It extends the last later name (app.text.TextFieldValue, which extends input.TextFieldValue), so each value answers
// to every name of TextFieldValue.
package c1;

public class x_2 extends app.text.TextFieldValue {
    public x_2(Object text, long selection, int mask) {
        super(text instanceof X0.g_2 ? (X0.g_2) text : new X0.g_2(text == null ? "" : text.toString()), (mask & 2) != 0 ? 0L : selection, null);
    }

    public x_2(Object text, long selection, Object composition) {
        this(text, selection, 0);
    }

    /** copy$default(value, text, selection, mask): bit 0 keeps the text, bit 1 the selection. */
    public static x_2 a(Object value, X0.g_2 text, long selection, int mask) {
        TextFieldValue v = (TextFieldValue) value;
        return new x_2((mask & 1) != 0 ? v.a : text, (mask & 2) != 0 ? v.b : selection, 0);
    }
}
