// Hand-written stand-in for Compose UI text's TextFieldValue under the later name app.text.TextFieldValue: input's, with
// its text as content. It is the last later name of the chain (c1, app.input, input, this); c1.x_2, the short name
// that the fields build values with, extends it, so a value built as either answers to every name.
package app.text;

public class TextFieldValue extends input.TextFieldValue {
    public final X0.g_2 content;

    public TextFieldValue(X0.g_2 text, long selection, Object composition) {
        super(text, selection, composition);
        this.content = text;
    }
}
