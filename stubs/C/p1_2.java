// Hand-written stand-in for Compose foundation's text field UndoManager under its short name: a (top of the undo stack)
// and b (top of the redo stack) are C.o1_2 nodes (b the node beneath, n the value), c counts the characters that the
// undo stack holds; a(value) records a value; requested forces the next snapshotIfNeeded to record.
package C;

public class p1_2 {
    private static final int MAX_STORED_CHARACTERS = 100_000;
    private static final long SNAPSHOT_INTERVAL_MILLIS = 5000;

    public o1_2 a;
    public o1_2 b;
    public int c;
    public boolean requested;
    private Long lastSnapshot;

    /** snapshotIfNeeded: records the value when forced or when the last record is old enough. */
    public void snapshotIfNeeded(c1.x_2 value) {
        long now = System.currentTimeMillis();
        if (requested || lastSnapshot == null || now > lastSnapshot + SNAPSHOT_INTERVAL_MILLIS) {
            lastSnapshot = now;
            a(value);
        }
    }

    /** makeSnapshot */
    public void a(c1.x_2 value) {
        requested = false;
        if (a != null && value.a.n.equals(((c1.x_2) a.n).a.n)) {
            // the same text: only the selection moves, so the top entry takes it
            a.n = value;
            return;
        }
        a = new o1_2(a, value);
        b = null;
        c += value.a.n.length();
        if (c > MAX_STORED_CHARACTERS) {
            dropOldest();
        }
    }

    private void dropOldest() {
        o1_2 node = a;
        if (node == null || node.b == null) {
            return;
        }
        while (((o1_2) node.b).b != null) {
            node = (o1_2) node.b;
        }
        c -= ((c1.x_2) ((o1_2) node.b).n).a.n.length();
        a = rebuildWithout(a, (o1_2) node.b);
    }

    private static o1_2 rebuildWithout(o1_2 node, o1_2 last) {
        if (node == last) {
            return null;
        }
        return new o1_2(rebuildWithout((o1_2) node.b, last), node.n);
    }
}
