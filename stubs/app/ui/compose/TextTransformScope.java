// Stand-in for Compose foundation's TextAnnotatorScope under a later name: the text that a transform replaces.
package app.ui.compose;

public class TextTransformScope {
    public X0.g_2 text;

    public TextTransformScope(X0.g_2 text) {
        this.text = text;
    }
}
