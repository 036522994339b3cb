package app.editor2;

/** The skill toolbar's inputs (SettingsToolbarContent). */
public final class ToolbarInputs {
    private ToolbarInputs() {
    }

    /** A one-line text field over text, width wide, whose edits go to onTextChange. */
    public static final void TextInput(String text, T2.c_2 onTextChange, float width, m0.q_2 modifier, W.G_2 composer, int changed,
            int defaults) {
        m0.q_2 base = modifier != null ? modifier : m0.n_2.a;
        ChatActionButton.InputField(text, onTextChange, u.D0_2.r(base, width), false, 1, true, false, false, null, composer, 0, 0);
    }
}
