// Hand-written stand-in for Compose UI text's TextFieldValue: the annotated text (a), the packed selection range (b)
// and the composition range. Its later names (app.input.TextFieldValue, input.TextFieldValue) extend it, so one value
// answers to all of them; app.textinput.EditorTextValue and app.input.InputValue are interfaces it implements.
package c1;

public class TextFieldValue implements app.textinput.EditorTextValue, app.input.InputValue {
    public final X0.g_2 a;
    public final long b;

    public TextFieldValue(X0.g_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
