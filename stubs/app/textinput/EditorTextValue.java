// Stand-in for Compose UI text's TextFieldValue under the later name app.textinput.EditorTextValue: an interface
// that c1.TextFieldValue implements, so every text field value (c1.x_2 included) answers to it.
package app.textinput;

public interface EditorTextValue {
}
