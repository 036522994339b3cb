// Hand-written stand-in for Compose UI text's TextLayout (its Android layout) under its short name: the platform Layout
// of a paragraph (f) and the padding above its first line (h).
package Y0;

public class j_2 {
    public android.text.Layout f;
    public int h;
}
