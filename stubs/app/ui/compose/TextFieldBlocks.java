// Stand-in for Compose foundation's text field box (the layout a core text field puts its decorated content in): a
// box with the field's modifier that composes the content; the controller's text input is the stand-in
// TextFieldController's own.
package app.ui.compose;

public final class TextFieldBlocks {
    private TextFieldBlocks() {
    }

    public static void textFieldBox(app.ui.Modifier modifier, app.render.TextFieldController controller,
            app.lambda.ComposableLambda content, app.compose.Composer composer, int changed) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.BOX, null), content);
    }
}
