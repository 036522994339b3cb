// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class s_2 {
    public int i;
    public <R> R b(java.lang.Integer p0) { return (R) null; }
    public int e(int p0) { return 0; }

    /** getLineIndexOfItem(itemIndex): items fill lines of i slots in order, each taking its span (e, at least 1 and at
     *  most a line); an item that does not fit in what is left of a line starts the next one. */
    public int c(int itemIndex) {
        if (i <= 0) return itemIndex;
        int line = 0;
        int slot = 0;
        for (int k = 0; k <= itemIndex; k++) {
            int span = Math.min(Math.max(e(k), 1), i);
            if (slot + span > i) {
                line++;
                slot = 0;
            }
            slot += span;
        }
        return line;
    }
}
