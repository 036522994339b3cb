// Stand-in for Compose foundation's TextLayoutResultProxy under a later name: the text field's layout result (value).
// It is a BoundsMapper (the proxy's own class) whose layout is that result; C.g1, the short name, is one.
package app.ui.compose;

public class TextLayoutHolder extends BoundsMapper {
    /** the layout as the TextLayoutResult (X0.K_2) that it is */
    public X0.K_2 value;

    public TextLayoutHolder(X0.K_2 value) {
        super(null, value);
        this.value = value;
    }
}
