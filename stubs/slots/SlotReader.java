// Stand-in for the Compose runtime's SlotReader as the composer's value search reads it: a group's node (a node group
// keeps its node in its first data slot), its data slots, and the sizes of the table.
package slots;

public class SlotReader extends SlotScanner {
    /** The node flag of a group. */
    public static final int NODE = 0x40000000;
    public final int groupsSize;
    public final int slotsSize;

    public SlotReader(SlotTable table) {
        super(table);
        this.groupsSize = table.groupsSize;
        this.slotsSize = table.slots.length;
    }

    public boolean isNode(int group) {
        return table.flag(group, NODE);
    }

    public Object node(int group) {
        return isNode(group) ? table.slots[table.dataOf(group)] : null;
    }

    /** The slot-th data slot of the group, counted from its data anchor. */
    public Object groupSlot(int group, int slot) {
        return table.slots[SlotMath.dataAnchor(groups, group) + slot];
    }

    public void close() {
    }
}
