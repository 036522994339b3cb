// Stand-in for the Compose runtime's movable content reference under a later name: its key index and its reference.
package text.search;

public class MatchEntry {
    public final int index;
    public final Object ref;

    public MatchEntry(int index, Object ref) {
        this.index = index;
        this.ref = ref;
    }
}
