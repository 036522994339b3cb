// Stand-in for the setter that Kotlin writes for a Boolean property delegated to a MutableState, under a later name.
package stateutil;

public final class StateUtils {
    private StateUtils() {
    }

    public static void resetBoolState(androidx.compose.runtime.MutableState state) {
        state.setValue(Boolean.FALSE);
    }
}
