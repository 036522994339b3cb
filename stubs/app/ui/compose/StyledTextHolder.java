// Stand-in for Compose foundation's TextLinkScope under a later name: the text with its links, and the transforms
// (annotators) that restyle it, each run on a app.ui.compose.TextTransformScope.
package app.ui.compose;

public class StyledTextHolder {
    public X0.g_2 text;
    public final app.list.StateList transforms = new k0.r();

    public StyledTextHolder(X0.g_2 text) {
        this.text = text;
    }
}
