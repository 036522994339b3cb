// Hand-written stand-in for Compose UI's FocusManager under its later name; r0.l_2 is the class that answers to it.
package focus;

public interface FocusManager {
    /** Moves focus in a direction (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down); true when focus moved. */
    boolean moveFocus(int direction, boolean fromKey);
}
