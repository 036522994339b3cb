// Stand-in for Compose UI's PlatformParagraphStyle under its short name: emoji support match and font padding.
package X0;

public class v_2 {
    public final int a;
    public final boolean b;

    public v_2(int emojiSupportMatch, boolean includeFontPadding) {
        a = emojiSupportMatch;
        b = includeFontPadding;
    }
}
