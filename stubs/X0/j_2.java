// Stand-in for Compose UI's EmojiSupportMatch (a value class of Int) under its short name.
package X0;

public class j_2 {
    public final int a;

    public j_2(int value) {
        a = value;
    }
}
