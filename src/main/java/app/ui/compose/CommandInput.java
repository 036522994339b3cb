package app.ui.compose;

/**
 * The word typed after a slash at the cursor (the editor's findWordAtCursor), which the slash
 * command popup searches and checks for an argument.
 */
public final class CommandInput {
    public final String text;

    public CommandInput(String text) {
        this.text = text;
    }
}
