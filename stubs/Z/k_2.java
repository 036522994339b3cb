// Stand-in for Compose runtime's SlotReader under the shrunk name Z.k_2, over a flat group table:
// each group g spans groups g..end[g]-1 and may be a node. v is the current group, u the end of
// the group being read.
package Z;

public final class k_2 {
    private final int[] groupEnd;
    private final boolean[] isNode;
    private final int[] parentEnd;
    private int depth;
    public int v;
    public int u;

    public k_2(int[] groupEnd, boolean[] isNode) {
        this.groupEnd = groupEnd;
        this.isNode = isNode;
        this.parentEnd = new int[groupEnd.length + 1];
        this.u = groupEnd.length;
    }

    /** Starts the current group: it becomes the parent whose end bounds the reading. */
    public void M() {
        parentEnd[depth++] = u;
        u = groupEnd[v];
        v++;
    }

    /** Whether group is a node group. */
    public boolean y(int group) {
        return isNode[group];
    }

    /** Ends the current parent group. */
    public void j() {
        v = u;
        u = parentEnd[--depth];
    }
}
