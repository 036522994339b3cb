// Stand-in for the Compose runtime's SlotWriter under a later name: the writer's view of a slot table (no gap here, so
// a group's address is its index).
package slots;

public class SlotEditor {
    public final SlotTable table;
    public final int[] groups;
    public final intmaps.IntMap sourceInformationMap;
    public boolean closed;
    public int parent = -1;
    public int currentSlot;

    public SlotEditor(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.sourceInformationMap = table.sourceInformationMap;
    }

    public int size() {
        return table.groupsSize;
    }

    public int parentOf(int[] groups, int group) {
        return table.parentOf(group);
    }

    public int groupIndexToAddress(int group) {
        return group;
    }

    public int dataIndex(int[] groups, int address) {
        return table.dataOf(address);
    }

    public int groupKey(int group) {
        return table.key(group);
    }

    public Object groupObjectKey(int group) {
        return table.objectKeyOf(group);
    }

    public String sourceInformationOf(int group) {
        return table.sourceInformationOf(group);
    }

    public SlotAnchor anchor(int group) {
        return new SlotAnchor(group);
    }
}
