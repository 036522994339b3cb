// Hand-written stand-in for Compose UI text's TextFieldValue under the later name input.TextFieldValue: c1's, with
// its text as annotatedString.
package input;

public class TextFieldValue extends app.input.TextFieldValue {
    public final X0.g_2 annotatedString;

    public TextFieldValue(X0.g_2 text, long selection, Object composition) {
        super(text, selection, composition);
        this.annotatedString = text;
    }
}
