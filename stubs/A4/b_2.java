// Stand-in for the emoji library's metadata repository under the short name A4.b_2: the root (B) of its trie of
// emoji sequences.
package A4;

public class b_2 {
    public final app.text.MatchNode B;

    public b_2(app.text.MatchNode root) {
        B = root;
    }
}
