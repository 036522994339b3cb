// Stand-in for Compose UI's CommitTextCommand under its short name: the text that replaces the selection (or goes in at
// the cursor), and where the cursor lands relative to it (1: after it).
package c1;

public class a_2 {
    public final String text;
    public final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
