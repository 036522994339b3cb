// Hand-written stand-in for Compose UI's FocusState under the later name focus.Property: what an onFocusChanged
// callback is handed; focus.PropertyValue (FocusStateImpl) is the one kind.
package focus;

public abstract class Property {
    public abstract boolean isFocused();
}
