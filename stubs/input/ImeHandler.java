// Stand-in for a Compose UI / foundation / material3 class, written from its callers: the keyboard's Done action
// (kind 22), which clears the focus and hides the soft keyboard.
package input;

@SuppressWarnings({"unchecked", "unused"})
public class ImeHandler implements functions.Action1 {
    public final int kind;
    public final focus.FocusController focusController;
    public final Object keyboard;

    public ImeHandler(int kind, focus.FocusController focus, Object keyboard) {
        this.kind = kind;
        this.focusController = focus;
        this.keyboard = keyboard;
    }

    @Override
    public Object h(Object scope) {
        focus.FocusController.clearFocus(focusController);
        return kotlin.Unit.INSTANCE;
    }
}
