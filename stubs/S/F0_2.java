// Stand-in for material3's MenuItemColors under its short name: text (a), leading icon (b), trailing icon (c) and their
// disabled colours (d, e, f), packed Compose colours.
package S;

public class F0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public F0_2(long text, long leading, long trailing, long disabledText, long disabledLeading, long disabledTrailing) {
        a = text;
        b = leading;
        c = trailing;
        d = disabledText;
        e = disabledLeading;
        f = disabledTrailing;
    }
}
