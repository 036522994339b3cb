// Stand-in for the Compose runtime's Anchor: a group's place in its slot table.
package slots;

public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
