// Stand-in for a node of the emoji library's metadata trie under the later name app.text.MatchNode: its children by
// code point and the emoji (data) whose sequence ends here, null when none does.
package app.text;

import android.util.SparseArray;

public class MatchNode {
    public SparseArray children;
    public FlowInput data;
}
