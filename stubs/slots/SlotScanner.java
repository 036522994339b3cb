// Stand-in for the Compose runtime's SlotReader under a later name: reads the groups of a slot table.
package slots;

public class SlotScanner {
    public final SlotTable table;
    public final int[] groups;

    public SlotScanner(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
    }

    public int parent(int group) {
        return table.parentOf(group);
    }

    public int groupKey(int group) {
        return table.key(group);
    }

    public boolean hasObjectKey(int group) {
        return table.flag(group, SlotTable.OBJECT_KEY);
    }

    public boolean hasGroupObjectKey(int group) {
        return hasObjectKey(group);
    }

    public Object objectKey(int[] groups, int group) {
        return table.objectKeyOf(group);
    }

    public boolean containsMark(int group) {
        return table.flag(group, SlotTable.CONTAINS_MARK);
    }

    /** The index-th data slot of the group, after its object key. */
    public Object groupGet(int group, int index) {
        return table.slots[table.dataOf(group) + (hasObjectKey(group) ? 1 : 0) + index];
    }

    public SlotAnchor anchor(int group) {
        return new SlotAnchor(group);
    }
}
