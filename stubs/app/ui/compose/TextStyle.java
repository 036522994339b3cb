// Stand-in: Compose foundation's KeyboardActions (C.t0_2) under the later name app.ui.compose.TextStyle, as the core
// text field's restart lambda names it.
package app.ui.compose;

public class TextStyle extends C.t0_2 {
    public TextStyle(Object onDone, Object onSearch, int mask) {
        super(onDone, onSearch, mask);
    }
}
