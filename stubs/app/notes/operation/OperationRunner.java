// Stand-in: the keyboard controller of a text field under the later name that its D-pad centre key uses; execute shows
// the software keyboard. N0.V0_2, the controller's short name, is one.
package app.notes.operation;

public interface OperationRunner extends Operation {
    void execute();
}
