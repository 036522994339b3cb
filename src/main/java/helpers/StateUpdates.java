package helpers;

/** The state setters that the task lambdas call to reset counters and raise or clear flags. */
public final class StateUpdates {
    private StateUpdates() {
    }

    public static void setInt(W.f0_2 state, int value) {
        state.h(value);
    }

    public static void setBoolean(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    public static void assignBoolean(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    /** Clears a flag. */
    public static void clear(W.Z_2 state) {
        state.setValue(false);
    }
}
