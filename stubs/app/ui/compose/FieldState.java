// Stand-in for Compose foundation's LegacyTextFieldState under a later name (app.ui.compose.TextFieldState is the one
// the text fields use): its text delegate and its layout result.
package app.ui.compose;

public class FieldState {
    public final Delegate delegate = new Delegate();
    public final W.Z_2 layoutResult = new W.Z_2(null);

    public FieldLayoutResult getLayoutResult() {
        return (FieldLayoutResult) layoutResult.getValue();
    }

    /** TextDelegate: the text laid out. */
    public static class Delegate {
        public X0.g_2 text;
    }
}
