package app.notes;

import androidx.compose.runtime.MutableState;

import W.f0_2;

/**
 * The notebook share and comment screens' file class: the state accessors their lambdas call to
 * read and write the screens' remembered flags and counters.
 */
public final class NotebookShareKt {
    private NotebookShareKt() {
    }

    public static boolean isSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean boolState3(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static void setBoolState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setBoolState2(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setBoolState3(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** Clears a flag. */
    public static void resetBoolState(MutableState state) {
        state.setValue(false);
    }

    public static void setIntState(f0_2 state, int value) {
        state.h(value);
    }

    public static void setIntState2(f0_2 state, int value) {
        state.h(value);
    }

    public static void updateIntState(f0_2 state, int value) {
        state.h(value);
    }

    /** The icon of the filter sections' icon button. */
    public static final g0.e_2 lambdaCache28 = app.editor2.StreamReader.iconSlot(-1117249602, "filterAction");
}
