// Stand-in, written from its one caller (app.compose.SwitchTask case 5): the tag (0..15) that a packed count must carry
// for this counter to change it.
package counters;

public final class Counter {
    public final int tag;

    public Counter(int tag) {
        this.tag = tag;
    }
}
