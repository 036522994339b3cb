// Stand-in for Compose UI's Modifier.onFocusEvent under a later name. The plain host sends focus to focus targets only
// (focus.EditAction) and reports no focus events, so the modifier stays as it is and the callback is not called.
package support;

public final class FocusEventModifiers {
    private FocusEventModifiers() {
    }

    public static ui.Modifier onFocusEvent(Object modifier, kotlin.jvm.functions.Function1 onFocusEvent) {
        return m0.ModifierArgs.first(modifier);
    }
}
