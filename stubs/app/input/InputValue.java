// Stand-in: Compose UI text's TextFieldValue under the later name that a text field's value callback (StateSetter) casts
// to; c1.TextFieldValue, and so every later-named value, is one.
package app.input;

public interface InputValue {
}
