// Stand-in for the Compose runtime's SlotTable, as its readers and writers (slots.SlotScanner, slots.SlotEditor) use
// it: five ints a group (key, flags, parent, size with the group itself, first data slot) and the data slots.
package slots;

public class SlotTable {
    /** Flag bits of a group. */
    public static final int OBJECT_KEY = 0x20000000, CONTAINS_MARK = 0x04000000;
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int groupsSize;
    public intmaps.IntMap sourceInformationMap;

    public SlotReader openReader() {
        return new SlotReader(this);
    }

    public String sourceInformationOf(int group) {
        Object info = sourceInformationMap == null ? null : sourceInformationMap.get(group);
        return info == null ? null : ((intmaps.SourceInfo) info).sourceInformation;
    }

    int key(int group) {
        return groups[group * 5];
    }

    boolean flag(int group, int mask) {
        return (groups[group * 5 + 1] & mask) != 0;
    }

    int parentOf(int group) {
        return groups[group * 5 + 2];
    }

    int dataOf(int group) {
        return groups[group * 5 + 4];
    }

    Object objectKeyOf(int group) {
        return flag(group, OBJECT_KEY) ? slots[dataOf(group)] : null;
    }
}
