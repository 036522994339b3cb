// Stand-in for the emoji library's matcher state over the metadata trie under the later name app.text.MatchState:
// mode 2 while inside a candidate sequence, 1 outside; the node reached, how many code points deep, the node of a
// finished match (flushNode) and the code point read last.
package app.text;

public class MatchState {
    private final MatchNode root;
    public MatchNode currentNode;
    public MatchNode flushNode;
    public int mode;
    public int depth;
    public int lastCodePoint;

    public MatchState(MatchNode root) {
        this.root = root;
        reset();
    }

    public void reset() {
        mode = 1;
        currentNode = root;
        depth = 0;
    }

    /** A single code point is shown as an emoji when the emoji presentation selector U+FE0F followed it, or when it is
     *  shown as an emoji by default (Unicode's Emoji_Presentation). */
    public boolean shouldEmit() {
        return lastCodePoint == 0xFE0F
                || android.icu.lang.UCharacter.hasBinaryProperty(lastCodePoint, android.icu.lang.UProperty.EMOJI_PRESENTATION);
    }
}
