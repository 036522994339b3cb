// Hand-written stand-in for Compose UI text's TextFieldValue under the later name app.input.TextFieldValue: c1's,
// with its text as item.
package app.input;

public class TextFieldValue extends c1.TextFieldValue {
    public final X0.g_2 item;
    public final Object selection;
    public final Object composition;

    public TextFieldValue(X0.g_2 text, long selection, Object composition) {
        super(text, selection);
        this.item = text;
        this.selection = selection;
        this.composition = composition;
    }
}
