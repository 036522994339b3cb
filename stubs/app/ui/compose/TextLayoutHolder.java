// Stand-in for Compose foundation's TextLayoutResultProxy under a later name: the text field's layout result (value).
package app.ui.compose;

public class TextLayoutHolder {
    public X0.K_2 value;

    public TextLayoutHolder(X0.K_2 value) {
        this.value = value;
    }
}
