// Hand-written stand-in for Compose foundation's InlineChildren (a text's inline content, placed at its placeholders)
// under the later name app.ui.compose.InlineText: the plain host lays out no placeholders, so none is composed.
package app.ui.compose;

public final class InlineText {
    private InlineText() {
    }

    public static void render(X0.g_2 text, java.util.List inlineContent, W.G_2 composer, int changed) {
    }
}
