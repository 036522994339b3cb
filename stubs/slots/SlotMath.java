// Stand-in for the Compose runtime's slot-table arithmetic: five ints a group, the fifth its data anchor.
package slots;

public final class SlotMath {
    private SlotMath() {
    }

    public static int dataAnchor(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
