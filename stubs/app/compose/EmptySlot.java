// Stand-in for the shipped Compose runtime's Composer companion and empty-slot marker under a later name: EMPTY is
// the one marker that the composer's rememberedValue() returns for an empty slot, under every name and type.
package app.compose;

public final class EmptySlot implements runtime.SlotMarker {
    public static final EmptySlot EMPTY = new EmptySlot();
    public static final EmptySlot INSTANCE = EMPTY;
    public static final EmptySlot MARKER = EMPTY;
    public static final EmptySlot VALUE = EMPTY;
    public static final EmptySlot empty = EMPTY;
    public static final EmptySlot marker = EMPTY;

    private EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
