// Hand-written stand-in for Compose UI's FocusStateImpl: whether a focus target holds focus.
package r0;

public enum z_2 implements y_2 {
    Active, ActiveParent, Captured, Inactive;

    /** isFocused */
    public boolean b() {
        return this == Active || this == Captured;
    }
}
