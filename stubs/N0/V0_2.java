// Stand-in for Compose UI's SoftwareKeyboardController under its short name: the plain host has no input method, so
// showing the keyboard does nothing.
package N0;

public class V0_2 implements app.notes.operation.OperationRunner {
    /** show */
    @Override
    public void execute() {
    }
}
