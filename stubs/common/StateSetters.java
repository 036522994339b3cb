// Stand-in for a Kotlin state lambda's outlined body under the later name common.StateSetters: the parameter's null
// check (Intrinsics.checkNotNullParameter) followed by the state's setValue.
package common;

public final class StateSetters {
    private StateSetters() {
    }

    public static void setChecked(Object checked, String name, Object value, int unused, androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checked, name);
        state.setValue(value);
    }
}
