// Hand-written stand-in for Compose UI text's AnnotatedString under its short name: its text (n; text under the
// later names) and its span styles (A).
package X0;

public class g_2 {
    public java.util.ArrayList A;
    public final java.lang.String n;
    public final java.lang.String text;

    public g_2(java.lang.String p0) {
        n = p0;
        text = p0;
    }
}
