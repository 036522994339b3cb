// Hand-written stand-in for Compose UI's TextInputService under the later name layout.Scope: starts a text field's input
// session (N0.P0) and keeps the one that is open; the plain host's keyboard is the field's InputElement.
package layout;

public class Scope {
    public N0.P0 current;
    public Object value;

    public N0.P0 startInput(Object value, Config options) {
        this.value = value;
        current = new N0.P0();
        return current;
    }

    public void stopInput(N0.P0 session) {
        if (current == session) {
            current = null;
            value = null;
        }
    }
}
