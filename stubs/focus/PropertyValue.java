// Hand-written stand-in for Compose UI's FocusStateImpl under the later name focus.PropertyValue: a focus state, the
// callers asking whether the node holds focus (isPresent, isSet).
package focus;

public class PropertyValue extends Property {
    public final boolean focused;

    public PropertyValue(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    public boolean isPresent() {
        return focused;
    }

    public boolean isSet() {
        return focused;
    }
}
