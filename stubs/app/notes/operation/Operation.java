// Stand-in: Compose UI's SoftwareKeyboardController under the later name that a text field's state holds it by.
package app.notes.operation;

public interface Operation {
}
